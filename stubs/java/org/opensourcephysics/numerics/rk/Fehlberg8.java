// Stand-in for the Open Source Physics Runge-Kutta-Fehlberg 8 solver: it integrates with the Dormand-Prince 8(5,3) method (Dopri853).
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class Fehlberg8 extends Dopri853 {
  public Fehlberg8(ODE ode) { super(ode); }
}
