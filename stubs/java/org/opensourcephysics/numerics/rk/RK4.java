// Stand-in for the Open Source Physics classical fourth-order Runge-Kutta solver: each internal step is done by the commons-math ClassicalRungeKuttaIntegrator.
package org.opensourcephysics.numerics.rk;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.ClassicalRungeKuttaIntegrator;
import org.opensourcephysics.numerics.ODE;

public class RK4 extends CommonsMathSolver {
  public RK4(ODE ode) { super(ode); }

  @Override FirstOrderIntegrator integrator(double h, double absTol, double relTol) { return new ClassicalRungeKuttaIntegrator(h); }
}
