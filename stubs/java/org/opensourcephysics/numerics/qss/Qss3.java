// Stand-in for the Open Source Physics QSS3 (quantized state system) solver: it integrates with the Bogacki-Shampine 3(2) method.
package org.opensourcephysics.numerics.qss;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.rk.BogackiShampine23;

public class Qss3 extends BogackiShampine23 {
  public Qss3(ODE ode) { super(ode); }
}
