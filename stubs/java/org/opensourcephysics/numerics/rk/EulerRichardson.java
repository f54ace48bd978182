// Stand-in for the Open Source Physics Euler-Richardson (midpoint) solver: each internal step is done by the commons-math MidpointIntegrator.
package org.opensourcephysics.numerics.rk;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.MidpointIntegrator;
import org.opensourcephysics.numerics.ODE;

public class EulerRichardson extends CommonsMathSolver {
  public EulerRichardson(ODE ode) { super(ode); }

  @Override FirstOrderIntegrator integrator(double h, double absTol, double relTol) { return new MidpointIntegrator(h); }
}
