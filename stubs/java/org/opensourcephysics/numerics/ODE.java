// Stand-in for the Open Source Physics ODE interface: a system of first-order ODEs.
package org.opensourcephysics.numerics;

/** A system of ODEs whose state's last entry is the independent variable (time), with rate 1. */
public interface ODE {
  double[] getState();

  void getRate(double[] state, double[] rate);
}
