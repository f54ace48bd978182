// Stand-in for the Open Source Physics ODE solver interpolator: the base of all solvers, one internal step at a time.
package org.opensourcephysics.numerics;

/** A one-step ODE method. Concrete solvers have a public (ODE) constructor. */
public abstract class ODESolverInterpolator {
  protected final ODE ode;
  private double internalStepSize = 0.1;

  public ODESolverInterpolator(ODE ode) { this.ode = ode; }
  public double getInternalStepSize() { return internalStepSize; }
  public void setInternalStepSize(double internalStepSize) { this.internalStepSize = internalStepSize; }

  /**
   * Writes the state after a step h from state (left unchanged) into out. Returns the scaled local
   * error estimate, max |error_i| / (absTol + relTol*max(|state_i|,|out_i|)), which is <= 1 for an
   * acceptable step; methods without an error estimate return 0.
   */
  public abstract double step(double[] state, double h, double[] out, double absTol, double relTol);
}
