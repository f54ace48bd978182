// Stand-in for the Open Source Physics interpolating event solver: adaptive stepping of an ODE's own state, without events.
package org.opensourcephysics.numerics;

/** Advances the ODE's own state array (modified in place) by a fixed step size in the independent variable. */
public class ODEInterpolatorEventSolver {
  private final ODESolverInterpolator solver;
  private double stepSize = 0.1;
  private int maxInternalSteps = 10000;
  private double absTol = 1e-6, relTol = 1e-6;
  private double h; // trial internal step
  private int errorCode;
  private String errorMessage = "";

  public ODEInterpolatorEventSolver(ODESolverInterpolator solver) {
    this.solver = solver;
    reinitialize();
  }

  public void initialize(double stepSize) {
    this.stepSize = stepSize;
    reinitialize();
  }

  /** Restarts from the ODE's current state. */
  public void reinitialize() {
    clearError();
    h = solver.getInternalStepSize();
  }

  public void userReinitialize() { reinitialize(); }

  /** Advances by exactly the step size; returns it, or 0 on error (see getErrorCode). */
  public double step() {
    clearError();
    double[] state = solver.ode.getState();
    int last = state.length - 1;
    double end = state[last] + stepSize, left = stepSize;
    int attempts = 0;
    while (left > 0) {
      if (attempts++ >= maxInternalSteps) {
        return fail(1, "More than the maximum number of internal steps (" + maxInternalSteps + ") needed for one step at t = " + state[last]);
      }
      double trial = Math.min(h, solver.getInternalStepSize());
      if (trial >= left - 1e-10 * stepSize) trial = left; // land on the end, no tiny remainder step
      if (attempt(state, trial)) left = (trial == left) ? 0 : left - trial;
      else if (errorCode != 0) return 0;
    }
    state[last] = end;
    return stepSize;
  }

  /** One internal step attempt with the current trial step; returns the step taken, or 0 if rejected or on error. */
  public double maxStep() {
    clearError();
    double dt = Math.min(h, solver.getInternalStepSize());
    return attempt(solver.ode.getState(), dt) ? dt : 0;
  }

  /** Tries a step dt; on acceptance copies it into state. Always adapts the trial step h. */
  private boolean attempt(double[] state, double dt) {
    double[] out = new double[state.length];
    double err = solver.step(state, dt, out, absTol, relTol);
    boolean finite = !Double.isNaN(err);
    for (double value : out) finite &= Double.isFinite(value);
    if (!finite) {
      fail(2, "The state is not finite (NaN or infinite) after a step from t = " + state[state.length - 1]);
      return false;
    }
    double factor = (err == 0) ? 5 : Math.max(0.2, Math.min(5, 0.9 * Math.pow(err, -0.2)));
    h = Math.min(solver.getInternalStepSize(), dt * factor);
    if (err > 1) return false;
    System.arraycopy(out, 0, state, 0, state.length);
    return true;
  }

  private void clearError() {
    errorCode = 0;
    errorMessage = "";
  }

  private double fail(int code, String message) {
    errorCode = code;
    errorMessage = message;
    return 0;
  }

  public void setStepSize(double stepSize) { this.stepSize = stepSize; }
  public void setInternalStepSize(double internalStepSize) { solver.setInternalStepSize(internalStepSize); }
  public void setMaximumInternalSteps(int maxInternalSteps) { this.maxInternalSteps = maxInternalSteps; }
  public void setTolerances(double absTol, double relTol) { this.absTol = absTol; this.relTol = relTol; }

  public void setBestInterpolation(boolean best) {} // no-op: this stand-in does not interpolate, it always lands exactly on the step end.
  public void setEstimateFirstStep(boolean estimate) {} // no-op: the first trial step is always the internal step size.
  public void setEnableExceptions(boolean enable) {} // no-op: errors are always reported through the error code and message.
  public void removeAllEvents() {} // no-op: this stand-in has no events.

  public int getErrorCode() { return errorCode; }
  public String getErrorMessage() { return errorMessage; }

  public double getIndependentVariableValue() {
    double[] state = solver.ode.getState();
    return state[state.length - 1];
  }

  public ODESolverInterpolator getSolver() { return solver; }
}
