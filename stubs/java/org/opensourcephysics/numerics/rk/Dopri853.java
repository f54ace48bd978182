// Stand-in for the Open Source Physics Dormand-Prince 8(5,3) solver: each internal step is done by the commons-math DormandPrince853Integrator.
package org.opensourcephysics.numerics.rk;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.DormandPrince853Integrator;
import org.opensourcephysics.numerics.ODE;

public class Dopri853 extends CommonsMathSolver {
  public Dopri853(ODE ode) { super(ode); }

  @Override FirstOrderIntegrator integrator(double h, double absTol, double relTol) { return new DormandPrince853Integrator(h * 1e-8, h, absTol, relTol); }
}
