// Stand-in for the Easy Java Simulations video capture helper. The run host only constructs it: this stand-in
// records no video.
package org.colos.ejs.library.utils;

public class VideoUtil {
}
