// Stand-in for the Open Source Physics embedded Runge-Kutta solvers: the shared explicit stage loop.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/** An explicit embedded Runge-Kutta pair given by its tableau; propagates the b solution. */
abstract class EmbeddedRungeKutta extends ODESolverInterpolator {
  private final double[][] a; // a[i] holds the i coefficients of stage i (a[0] is empty)
  private final double[] b, bEmbedded;

  EmbeddedRungeKutta(ODE ode, double[][] a, double[] b, double[] bEmbedded) {
    super(ode);
    this.a = a;
    this.b = b;
    this.bEmbedded = bEmbedded;
  }

  @Override
  public double step(double[] state, double h, double[] out, double absTol, double relTol) {
    int n = state.length;
    double[][] k = new double[b.length][n];
    double[] stage = new double[n];
    for (int i = 0; i < b.length; i++) {
      for (int j = 0; j < n; j++) {
        double sum = 0;
        for (int l = 0; l < a[i].length; l++) sum += a[i][l] * k[l][j];
        stage[j] = state[j] + h * sum;
      }
      ode.getRate(stage, k[i]);
    }
    double err = 0;
    for (int j = 0; j < n; j++) {
      double increment = 0, difference = 0;
      for (int i = 0; i < b.length; i++) {
        increment += b[i] * k[i][j];
        difference += (b[i] - bEmbedded[i]) * k[i][j];
      }
      out[j] = state[j] + h * increment;
      double scale = absTol + relTol * Math.max(Math.abs(state[j]), Math.abs(out[j]));
      err = Math.max(err, Math.abs(h * difference) / scale);
    }
    return err;
  }
}
