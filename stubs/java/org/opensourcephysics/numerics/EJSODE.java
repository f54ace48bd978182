// Stand-in for the Open Source Physics EJS ODE interface: an ODE that owns its solver.
package org.opensourcephysics.numerics;

public interface EJSODE extends ODE {
  void initializeSolver();

  ODEInterpolatorEventSolver getEventSolver();

  void setSolverClass(Class<?> solverClass);

  /** Selects a solver by (part of) its name; returns the full class name, or null if unknown. */
  String setSolverClass(String solverName);
}
