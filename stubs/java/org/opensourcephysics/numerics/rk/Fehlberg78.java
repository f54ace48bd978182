// Stand-in for the Open Source Physics Runge-Kutta-Fehlberg 7(8) solver: it integrates with the Dormand-Prince 8(5,3) method (Dopri853).
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class Fehlberg78 extends Dopri853 {
  public Fehlberg78(ODE ode) { super(ode); }
}
