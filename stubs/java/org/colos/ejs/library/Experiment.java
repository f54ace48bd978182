// Stand-in for the Easy Java Simulations runtime: an experiment of a model. A type only, since tal4 defines none.
package org.colos.ejs.library;

public interface Experiment {
}
