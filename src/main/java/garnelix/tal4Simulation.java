/*
 * Connects a tal4 model to a tal4View as a runnable simulation on the library's Simulation base
 * class, and sets up how that simulation is displayed. The constructor links model and simulation
 * in both directions, builds the view, sets timing, resets the model and applies a locale.
 * setViewLocale puts Greek titles, sizes, number formats, tooltips and images onto view elements
 * looked up by name, so every name here must match an element defined in the view. initEmersion
 * extends the base launcher setup and attaches a MoodleConnection only when all six required
 * applet parameters are present.
 */
package garnelix;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

/**
 * Package-private, so only code in garnelix can create it. The window name drawingFrame is used in
 * the constructor, getWindowsList and getMainWindow, and all three must keep the same spelling.
 */
class tal4Simulation extends Simulation {
  /**
   * Constructor for the simulation
   */
  public tal4Simulation(tal4 _model, String _viewDef, Frame _mainFrame, URL _codebase, boolean _resetFirst) {
    // The video helper is created first, before the model and view are attached.
    videoUtil = new VideoUtil();
    // Only the exact property value "true" turns the under-EJS mode on. A missing property, any
    // other value, or an exception while reading it, such as a SecurityException from
    // System.getProperty, leaves it off.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch(Exception exc) { setUnderEjs(false); }
    setCodebase(_codebase);
    setModel(_model);
    // The model keeps a back-reference to this simulation, and it is set before the view is built.
    _model._simulation = this;
    // A single expression stores the new view on the model's _view field and registers it with the
    // simulation, so both hold the same instance.
    setView(_model._view = new tal4View(this, _viewDef, _mainFrame));
    // Only when the model runs as an applet is the drawingFrame window handed to the applet's
    // captureWindow. It uses the same name that getWindowsList reports.
    if (_model._isApplet()) {
        _model._getApplet().captureWindow(_model, "drawingFrame");
    }
    // Display runs at a fixed 20 frames per second, while the number of model steps per displayed
    // frame comes from the model.
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
	// Both branches turn autoplay off and call reset exactly once. They differ only in order: with
	// _resetFirst true the autoplay switch comes before the reset, otherwise it comes after.
	if (_resetFirst) { setAutoplay(false); reset(); }
	else { reset(); setAutoplay(false); }
    // The description panel is rebuilt after the reset, once the model and view are in place.
    recreateDescriptionPanel();
    // A locale parameter supplied by the applet takes priority. Without an applet or without that
    // parameter, the current locale item is applied again. The false flag is passed in both cases.
    if ((_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null))  
    	setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    else setLocaleItem(getLocaleItem(),false);
  }

  /** 
   * Generates a list of frames and panels that the simulation should keep track of.
   * @return List<String>
   */
  @Override
  @SuppressWarnings("all")
  public List<String> getWindowsList () {
    // The list is built as a raw ArrayList, which is why warnings are suppressed. It holds one
    // entry, the same drawingFrame name given by getMainWindow.
    List<String> windows = new ArrayList();
    windows.add("drawingFrame");
    return windows;
  }
  
  /** 
   * Generates a reference to the name of the main window.
   * @return String
   */
  @Override
  public String getMainWindow() { return "drawingFrame"; }
  
  /**
   * Several lookups below only fetch an element and set nothing on it. The elements that do get
   * properties receive their text, tooltips, sizes and formats here, and the base implementation
   * is called last.
   */
  @Override
  protected void setViewLocale() {
    // General properties of the view
    getView().getConfigurableElement("drawingFrame")
        .setProperty("title", "Αρμονική Ταλάντωση") //$NON-NLS-0$
        .setProperty("image", "/org/opensourcephysics/resources/controls/images/hilite.gif") //$NON-NLS-0$ //$NON-NLS-1$
        .setProperty("size", "800,300"); //$NON-NLS-0$ //$NON-NLS-1$
    getView().getConfigurableElement("panel")
        .setProperty("size", "400,100"); //$NON-NLS-0$ //$NON-NLS-1$
    getView().getConfigurableElement("drawingPanel"); 
    getView().getConfigurableElement("arrow_v");
    getView().getConfigurableElement("arrow_a");
    getView().getConfigurableElement("segment");
    getView().getConfigurableElement("segment0");
    getView().getConfigurableElement("plus_a");
    getView().getConfigurableElement("minus_a");
    getView().getConfigurableElement("shape");
    getView().getConfigurableElement("textv")
        .setProperty("text", "v"); //$NON-NLS-0$ //$NON-NLS-1$
    getView().getConfigurableElement("texta")
        .setProperty("text", "a"); //$NON-NLS-0$ //$NON-NLS-1$
    getView().getConfigurableElement("text")
        .setProperty("text", "Παπαδάκης Νίκος"); //$NON-NLS-0$ //$NON-NLS-1$
    getView().getConfigurableElement("textx_0")
        .setProperty("text", "x = 0"); //$NON-NLS-0$ //$NON-NLS-1$
    getView().getConfigurableElement("control")
        .setProperty("size", "400,100"); //$NON-NLS-0$ //$NON-NLS-1$
    getView().getConfigurableElement("val_x_v_a")
        .setProperty("size", "200,20"); //$NON-NLS-0$ //$NON-NLS-1$
    getView().getConfigurableElement("label_t")
        .setProperty("text", " t= ") //$NON-NLS-0$ //$NON-NLS-1$
        .setProperty("tooltip", "Ο χρόνος κίνησης"); //$NON-NLS-0$ //$NON-NLS-1$
    // The x, v and a value fields all use the format "0.000", and the labels before them carry
    // their tooltips.
    getView().getConfigurableElement("fieldx2")
        .setProperty("format", "0.000"); //$NON-NLS-0$ //$NON-NLS-1$
    getView().getConfigurableElement("toolBar")
        .setProperty("size", "10,20"); //$NON-NLS-0$ //$NON-NLS-1$
    getView().getConfigurableElement("labelx")
        .setProperty("text", " x = ") //$NON-NLS-0$ //$NON-NLS-1$
        .setProperty("tooltip", "Η θέση του σώματος σε σχέση με το x=0"); //$NON-NLS-0$ //$NON-NLS-1$
    getView().getConfigurableElement("fieldx")
        .setProperty("format", "0.000"); //$NON-NLS-0$ //$NON-NLS-1$
    getView().getConfigurableElement("toolBar2")
        .setProperty("size", "10,20"); //$NON-NLS-0$ //$NON-NLS-1$
    getView().getConfigurableElement("label_v")
        .setProperty("text", "  v =") //$NON-NLS-0$ //$NON-NLS-1$
        .setProperty("tooltip", "Η ταχύτητα κίνησης του σώματος"); //$NON-NLS-0$ //$NON-NLS-1$
    getView().getConfigurableElement("field_v")
        .setProperty("format", "0.000"); //$NON-NLS-0$ //$NON-NLS-1$
    getView().getConfigurableElement("toolBar3")
        .setProperty("size", "10,20"); //$NON-NLS-0$ //$NON-NLS-1$
    getView().getConfigurableElement("label__a")
        .setProperty("text", "a =") //$NON-NLS-0$ //$NON-NLS-1$
        .setProperty("tooltip", "Η επιτάχυνση στην κίνηση του σώματος"); //$NON-NLS-0$ //$NON-NLS-1$
    getView().getConfigurableElement("field_a2")
        .setProperty("format", "0.000"); //$NON-NLS-0$ //$NON-NLS-1$
    getView().getConfigurableElement("toolBar32")
        .setProperty("size", "10,20"); //$NON-NLS-0$ //$NON-NLS-1$
    getView().getConfigurableElement("ctl_a_w")
        .setProperty("size", "200,40"); //$NON-NLS-0$ //$NON-NLS-1$
    getView().getConfigurableElement("label"); 
    getView().getConfigurableElement("labelfo")
        .setProperty("text", "  φο  : "); //$NON-NLS-0$ //$NON-NLS-1$
    getView().getConfigurableElement("labela")
        .setProperty("text", "  A     : ") //$NON-NLS-0$ //$NON-NLS-1$
        .setProperty("tooltip", "Η μέγιστη απομάκρυνση του σώματος"); //$NON-NLS-0$ //$NON-NLS-1$
    getView().getConfigurableElement("labelw")
        .setProperty("text", "  T     : ") //$NON-NLS-0$ //$NON-NLS-1$
        .setProperty("tooltip", "Ο χρόνος ολοκλήρωσης της κίνησης"); //$NON-NLS-0$ //$NON-NLS-1$
    getView().getConfigurableElement("sliders"); 
    // These tooltips state the intended ranges to the user: phase 0 to 2π rad, amplitude 0.5 to 5,
    // and period 4 to 40 s. Nothing in this method enforces those ranges.
    getView().getConfigurableElement("slider_fo")
        .setProperty("tooltip", "Καθορισμός αρχικής φάσης στο διάστημα 0 έως 2π rad"); //$NON-NLS-0$ //$NON-NLS-1$
    getView().getConfigurableElement("slider_x0")
        .setProperty("tooltip", "Καθορισμός του πλάτους με οριακές τιμές Α=0.5  έως  Α=5"); //$NON-NLS-0$ //$NON-NLS-1$
    getView().getConfigurableElement("slider_per")
        .setProperty("tooltip", "Καθορισμός της περιόδου με οριακές τιμές Τ=4sec  έως  Τ=40sec."); //$NON-NLS-0$ //$NON-NLS-1$
    getView().getConfigurableElement("value"); 
    getView().getConfigurableElement("field_fo")
        .setProperty("format", "0.000") //$NON-NLS-0$ //$NON-NLS-1$
        .setProperty("tooltip", "Ορίστε την τιμή της αρχικής φάσης και πατήστε Enter"); //$NON-NLS-0$ //$NON-NLS-1$
    getView().getConfigurableElement("field_x0")
        .setProperty("format", "0.000") //$NON-NLS-0$ //$NON-NLS-1$
        .setProperty("tooltip", "Ορίστε την τιμή του πλάτους και πατήστε Enter"); //$NON-NLS-0$ //$NON-NLS-1$
    // The period field is the only one with the pattern "00.000". Its extra leading integer digit
    // fits periods of up to 40 s, as the slider tooltip describes.
    getView().getConfigurableElement("field_w")
        .setProperty("format", "00.000") //$NON-NLS-0$ //$NON-NLS-1$
        .setProperty("tooltip", "Ορίστε την τιμή της περιόδου και πατήστε Enter"); //$NON-NLS-0$ //$NON-NLS-1$
    getView().getConfigurableElement("play")
        .setProperty("size", "300,20"); //$NON-NLS-0$ //$NON-NLS-1$
    getView().getConfigurableElement("toolBar4"); 
    getView().getConfigurableElement("play2")
        .setProperty("tooltip", "Play - Pause") //$NON-NLS-0$ //$NON-NLS-1$
        .setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif") //$NON-NLS-0$ //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"); //$NON-NLS-0$ //$NON-NLS-1$
    getView().getConfigurableElement("toolBar42"); 
    // The reset button tooltip says it returns the body to x=0 with the newly entered motion
    // values.
    getView().getConfigurableElement("reset")
        .setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif") //$NON-NLS-0$ //$NON-NLS-1$
        .setProperty("tooltip", "Επαναφορά στην θέση x=0  με τα νέα στοιχεία κίνησης"); //$NON-NLS-0$ //$NON-NLS-1$
    getView().getConfigurableElement("toolBar5"); 
    // The step tooltip gives dt=0.05 s as the time advanced by one step.
    getView().getConfigurableElement("step")
        .setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif") //$NON-NLS-0$ //$NON-NLS-1$
        .setProperty("tooltip", "Το σύστημα μετά απο χρόνο dt=0.05 sec"); //$NON-NLS-0$ //$NON-NLS-1$
    getView().getConfigurableElement("toolBar52"); 
    getView().getConfigurableElement("maze")
        .setProperty("text", "Μάζα m="); //$NON-NLS-0$ //$NON-NLS-1$
    // The mass field uses the format "0", which matches the tooltip's rule that the mass is a
    // whole number from 1 to 16.
    getView().getConfigurableElement("field")
        .setProperty("format", "0") //$NON-NLS-0$ //$NON-NLS-1$
        .setProperty("tooltip", "Ορίστε την τιμή της μάζας στα όρια m=1 έως m=16. Ακέραια τιμή"); //$NON-NLS-0$ //$NON-NLS-1$
    getView().getConfigurableElement("labelkk")
        .setProperty("text", "  D = "); //$NON-NLS-0$ //$NON-NLS-1$
    getView().getConfigurableElement("fieldkk")
        .setProperty("tooltip", "Η σταθερά επαναφοράς της ταλάντωσης"); //$NON-NLS-0$ //$NON-NLS-1$
    getView().getConfigurableElement("panel2")
        .setProperty("size", "400,100"); //$NON-NLS-0$ //$NON-NLS-1$
    // The tab titles are one comma-separated string with four entries, one for each of the four
    // plot panels configured below: Ux, Kv, KUt and K_U. The tooltip also has four comma-separated
    // parts in the same order. Adding or removing a tab means changing both strings and the panel
    // list together.
    getView().getConfigurableElement("tabbedPanel")
        .setProperty("tabTitles", "U(t) x(t),K(t) v(t),K(t) U(t),K(x) U(x) ") //$NON-NLS-0$ //$NON-NLS-1$
        .setProperty("size", "400,100") //$NON-NLS-0$ //$NON-NLS-1$
        .setProperty("tooltip", "Δυναμική ενέργεια και απομάκρυνση με τον χρόνο,Κινητική ενέργεια και ταχύτητα με τον χρόνο,Κινητική και Δυναμική Ενέργεια με τον χρόνο,Κινητική και Δυναμική ενέργεια με την θέση"); //$NON-NLS-0$ //$NON-NLS-1$
    getView().getConfigurableElement("Ux")
        .setProperty("title", "U=U(t) και x=x(t)") //$NON-NLS-0$ //$NON-NLS-1$
        .setProperty("titleX", "Χρόνος t") //$NON-NLS-0$ //$NON-NLS-1$
        .setProperty("titleY", "Δυναμική U απομάκρυνση x"); //$NON-NLS-0$ //$NON-NLS-1$
    getView().getConfigurableElement("trailx1");
    getView().getConfigurableElement("trailU");
    getView().getConfigurableElement("Kv")
        .setProperty("title", "Κ=Κ(t)  και  v=v(t)") //$NON-NLS-0$ //$NON-NLS-1$
        .setProperty("titleX", "Χρόνος t") //$NON-NLS-0$ //$NON-NLS-1$
        .setProperty("titleY", "Κινητική Κ        Ταχύτητα v"); //$NON-NLS-0$ //$NON-NLS-1$
    getView().getConfigurableElement("trailv1");
    getView().getConfigurableElement("trailK");
    // The title names E(t), but this method only looks up the three trails under this plot and
    // sets nothing on them.
    getView().getConfigurableElement("KUt")
        .setProperty("title", "K=K(t) , U=U(t) , E=E(t)") //$NON-NLS-0$ //$NON-NLS-1$
        .setProperty("titleX", "Χρόνος t") //$NON-NLS-0$ //$NON-NLS-1$
        .setProperty("titleY", "Kινητική Κ     Δυναμική U"); //$NON-NLS-0$ //$NON-NLS-1$
    getView().getConfigurableElement("trailx");
    getView().getConfigurableElement("trailv");
    getView().getConfigurableElement("traila2");
    // This plot uses position rather than time on its horizontal axis, unlike the three plots
    // before it.
    getView().getConfigurableElement("K_U")
        .setProperty("title", "K(x) , U(x) , E(x)") //$NON-NLS-0$ //$NON-NLS-1$
        .setProperty("titleX", "Απομάκρυνση x") //$NON-NLS-0$ //$NON-NLS-1$
        .setProperty("titleY", "Ενέργειες"); //$NON-NLS-0$ //$NON-NLS-1$
    getView().getConfigurableElement("trailUx");
    getView().getConfigurableElement("trailKx");
    getView().getConfigurableElement("trailee");
    getView().getConfigurableElement("segment2");
    // The superclass call runs after all element properties are set, so anything it applies comes
    // after the values set above.
    super.setViewLocale();
  }
  
  @Override
  public LauncherApplet initEmersion() {
		// Everything below needs the launcher returned by the base call. When that launcher is
		// null, no connection is made and null is returned.
		LauncherApplet appl = super.initEmersion();

		if (appl != null) {
			// Connection data comes from the applet parameters
			String fileMoodle = appl.getParameter("moodle_upload_file"); //$NON-NLS-0$
			String ejsappId = appl.getParameter("ejsapp_id"); //$NON-NLS-0$
			String studentId = appl.getParameter("user_id"); //$NON-NLS-0$
			String courseId = appl.getParameter("context_id"); //$NON-NLS-0$
			String language = appl.getParameter("language"); //$NON-NLS-0$
			String userName = appl.getParameter("username"); //$NON-NLS-0$
			// All six applet parameters must be non-null before a MoodleConnection is created.
			// Their values are only checked here, never passed on; the connection receives the
			// applet and this simulation. If any parameter is missing, the inherited eMersion
			// field is left as it was.
			if (fileMoodle != null && ejsappId != null && studentId != null && courseId != null && language != null && userName != null) {
				eMersion = new MoodleConnection(appl, this);
			}
		} 

		// The launcher is returned whether or not a connection was attached.
		return appl;
	}

}
