// Stand-in for the Open Source Physics Radau IIA 5 solver: it integrates with the explicit Dormand-Prince 5(4) method (Dopri5).
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

/**
 * Being explicit, unlike Radau IIA, it may need tiny steps on stiff systems.
 */
public class Radau5 extends Dopri5 {
  public Radau5(ODE ode) { super(ode); }
}
