// Stand-in for the Open Source Physics resource loader: images are looked up on the class path, then under
// each search path.
package org.opensourcephysics.tools;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  public static void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  /** The image at that path, or null when it is found nowhere. */
  public static ImageIcon getImageIcon(String path) {
    URL url = ResourceLoader.class.getResource(path);
    if (url != null) return new ImageIcon(url);
    for (String searchPath : searchPaths) {
      File file = new File(searchPath, path);
      if (file.isFile()) return new ImageIcon(file.getPath());
    }
    return null;
  }
}
