// Stand-in for the Easy Java Simulations link to a Moodle server, which is not available here: it only keeps
// the applet that holds the connection's parameters and the simulation it serves.
package org.colos.ejs.library;

public class MoodleConnection {
  private final LauncherApplet applet;
  private final Simulation simulation;

  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    this.applet = applet;
    this.simulation = simulation;
  }
}
