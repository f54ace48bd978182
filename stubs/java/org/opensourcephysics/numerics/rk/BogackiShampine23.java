// Stand-in for the Open Source Physics Bogacki-Shampine solver: the embedded Runge-Kutta 3(2) pair, propagating the 3rd-order solution.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class BogackiShampine23 extends EmbeddedRungeKutta {
  public BogackiShampine23(ODE ode) {
    super(ode, new double[][] {
        {},
        { 1.0 / 2 },
        { 0, 3.0 / 4 },
        { 2.0 / 9, 1.0 / 3, 4.0 / 9 } },
        new double[] { 2.0 / 9, 1.0 / 3, 4.0 / 9, 0 },
        new double[] { 7.0 / 24, 1.0 / 4, 1.0 / 3, 1.0 / 8 });
  }
}
