// Stand-in for the Open Source Physics Runge-Kutta solvers that hands each internal step on to Apache Commons Math.
package org.opensourcephysics.numerics.rk;

import java.util.Arrays;

import org.apache.commons.math3.ode.FirstOrderDifferentialEquations;
import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/** Integrates one internal step with a commons-math integrator; gives no error estimate (returns 0). */
abstract class CommonsMathSolver extends ODESolverInterpolator {
  CommonsMathSolver(ODE ode) { super(ode); }

  /** The integrator for a step of size h with the given tolerances. */
  abstract FirstOrderIntegrator integrator(double h, double absTol, double relTol);

  @Override
  public double step(double[] state, double h, double[] out, double absTol, double relTol) {
    FirstOrderDifferentialEquations equations = new FirstOrderDifferentialEquations() {
      @Override public int getDimension() { return state.length; }
      @Override public void computeDerivatives(double t, double[] y, double[] yDot) { ode.getRate(y, yDot); }
    };
    double t = state[state.length - 1];
    try {
      integrator(h, absTol, relTol).integrate(equations, t, state, t + h, out);
    } catch (RuntimeException e) {
      Arrays.fill(out, Double.NaN); // reported by the event solver as a non-finite state
    }
    return 0;
  }
}
