// Stand-in for the Open Source Physics explicit Euler solver: each internal step is done by the commons-math EulerIntegrator.
package org.opensourcephysics.numerics.rk;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.EulerIntegrator;
import org.opensourcephysics.numerics.ODE;

public class Euler extends CommonsMathSolver {
  public Euler(ODE ode) { super(ode); }

  @Override FirstOrderIntegrator integrator(double h, double absTol, double relTol) { return new EulerIntegrator(h); }
}
