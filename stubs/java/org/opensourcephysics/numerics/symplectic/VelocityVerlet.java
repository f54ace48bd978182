// Stand-in for the Open Source Physics velocity Verlet solver: a symplectic second-order step for [positions..., velocities..., t].
package org.opensourcephysics.numerics.symplectic;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/** Velocity Verlet; assumes the accelerations do not depend on the velocities. No error estimate (returns 0). */
public class VelocityVerlet extends ODESolverInterpolator {
  public VelocityVerlet(ODE ode) { super(ode); }

  @Override
  public double step(double[] state, double h, double[] out, double absTol, double relTol) {
    int n = state.length, k = (n - 1) / 2;
    double[] rate = new double[n];
    ode.getRate(state, rate); // accelerations at the start
    for (int i = 0; i < k; i++) {
      out[i] = state[i] + h * state[k + i] + 0.5 * h * h * rate[k + i];
      out[k + i] = state[k + i] + 0.5 * h * rate[k + i];
    }
    out[n - 1] = state[n - 1] + h;
    ode.getRate(out, rate); // accelerations at the new positions
    for (int i = 0; i < k; i++) out[k + i] += 0.5 * h * rate[k + i];
    return 0;
  }
}
