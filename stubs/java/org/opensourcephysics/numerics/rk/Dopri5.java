// Stand-in for the Open Source Physics Dormand-Prince 5(4) solver: each internal step is done by the commons-math DormandPrince54Integrator.
package org.opensourcephysics.numerics.rk;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.DormandPrince54Integrator;
import org.opensourcephysics.numerics.ODE;

public class Dopri5 extends CommonsMathSolver {
  public Dopri5(ODE ode) { super(ode); }

  @Override FirstOrderIntegrator integrator(double h, double absTol, double relTol) { return new DormandPrince54Integrator(h * 1e-8, h, absTol, relTol); }
}
