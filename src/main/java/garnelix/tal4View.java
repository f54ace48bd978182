/*
 * Builds and drives the Swing window of a simulation by linking each widget and drawing element,
 * by name, to variables of a tal4 model such as f0, m, x0, per, t, x, v, kk, ee and showar. The
 * constructor resets the model, builds the element tree on the event dispatch thread, pushes model
 * values into it, and only then registers eighteen variable names as listeners. Values flow from
 * model to widgets in propagateValues and back into model fields in read(String). blockVariable
 * and read(String) share one boolean flag per variable, which stops the model from overwriting a
 * value while that flag is false. reset() puts back the fixed visual properties of every element,
 * clears all blocks and then hands over to the library's own reset.
 */
package garnelix;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTabbedPanel;
import org.colos.ejs.library.control.swing.ControlToolBar;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementText;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * tal4View is the java GUI class
 */
@SuppressWarnings("all")
class tal4View extends EjsControl implements View {
/**
 * The simulation
 */
  private tal4Simulation _simulation = null;
/**
 * The model
 */
  private tal4 _model = null;

  /**
   * Public references to the widgets and drawing elements, each assigned in createControl or
   * createControl50 from the object its control element wraps. They stay null until construction
   * has reached the element that sets them, so code run earlier in the constructor must not touch
   * them.
   */
  public Component drawingFrame;
  public JPanel panel;
  /**
   * Holds the animated scene on fixed axes: the track, the moving body, its two arrows, the
   * position ticks and the text labels are all added with this panel as parent.
   */
  public DrawingPanel2D drawingPanel;
  /**
   * arrow_v and arrow_a are the only arrows in the scene; both take their lengths from model
   * methods and their visibility from showar.
   */
  public ElementArrow arrow_v;
  public ElementArrow arrow_a;
  public ElementSegment segment;
  public ElementSegment segment0;
  public ElementSegment plus_a;
  public ElementSegment minus_a;
  public ElementShape shape;
  public ElementText textv;
  public ElementText texta;
  public ElementText text;
  public ElementText textx_0;
  public JPanel control;
  public JPanel val_x_v_a;
  public JLabel label_t;
  public JTextField fieldx2;
  public JToolBar toolBar;
  public JLabel labelx;
  public JTextField fieldx;
  public JToolBar toolBar2;
  public JLabel label_v;
  public JTextField field_v;
  public JToolBar toolBar3;
  public JLabel label__a;
  public JTextField field_a2;
  public JToolBar toolBar32;
  public JPanel ctl_a_w;
  public JPanel label;
  public JLabel labelfo;
  public JLabel labela;
  public JLabel labelw;
  public JPanel sliders;
  public JSliderDouble slider_fo;
  public JSliderDouble slider_x0;
  public JSliderDouble slider_per;
  public JPanel value;
  public JTextField field_fo;
  public JTextField field_x0;
  public JTextField field_w;
  public JPanel play;
  public JToolBar toolBar4;
  public JButton play2;
  public JToolBar toolBar42;
  public JButton reset;
  public JToolBar toolBar5;
  public JButton step;
  public JToolBar toolBar52;
  public JLabel maze;
  public JTextField field;
  public JLabel labelkk;
  public JTextField fieldkk;
  public JPanel panel2;
  public JTabbedPane tabbedPanel;
  /**
   * The four plotting panels are the tabs of tabbedPanel, created in the order Ux, Kv, KUt, K_U,
   * and each is followed in createControl50 by the trails that draw into it.
   */
  public PlottingPanel2D Ux;
  public ElementTrail trailx1;
  public ElementTrail trailU;
  public PlottingPanel2D Kv;
  public ElementTrail trailv1;
  public ElementTrail trailK;
  public PlottingPanel2D KUt;
  public ElementTrail trailx;
  public ElementTrail trailv;
  public ElementTrail traila2;
  public PlottingPanel2D K_U;
  public ElementTrail trailUx;
  public ElementTrail trailKx;
  public ElementTrail trailee;
  public ElementSegment segment2;

  /**
   * One flag per listened variable, all starting true. False means propagateValues skips that
   * variable; blockVariable clears a flag, while read(String) for the same name and reset() set it
   * true again.
   */
  private boolean __f0_canBeChanged__ = true;
  private boolean __m_canBeChanged__ = true;
  private boolean __x0_canBeChanged__ = true;
  private boolean __x01_canBeChanged__ = true;
  private boolean __per_canBeChanged__ = true;
  private boolean __w_canBeChanged__ = true;
  private boolean __kk_canBeChanged__ = true;
  private boolean __v0_canBeChanged__ = true;
  private boolean __v01_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __v_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __maxy_canBeChanged__ = true;
  private boolean __ee_canBeChanged__ = true;
  private boolean __orio_canBeChanged__ = true;
  private boolean __orio1_canBeChanged__ = true;
  private boolean __showar_canBeChanged__ = true;

  

  /**
   * Builds the view in a fixed order: link model and view both ways, register the simulation and
   * model as targets, reset the model, then build the widgets. Simulation updating is held off
   * while the first update() runs and the controls are built and filled. It is turned back on only
   * after the second update(), so that construction does not feed half-built widget state into the
   * model.
   */
  @SuppressWarnings("deprecation")
  public tal4View(tal4Simulation simulation, String _name, Frame _frame) {
    super(simulation,_name,_frame);
    _simulation = simulation;
    // The cast assumes the simulation's model is a tal4; any other model type throws
    // ClassCastException here, before any widget has been built.
    _model = (tal4) simulation.getModel();
    // The model's back-reference to this view is already in place when _resetModel() and
    // initialize() run below.
    _model._view = this;
    // The names "_simulation" and "_model" match the prefixes used in the action and %...%
    // expression strings given to elements in createControl, such as
    // "_model._method_for_reset_action()".
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model is reset before initialize() and before the first update(), so the values later
    // pushed into the view come from the reset state.
    _model._resetModel();
    initialize();
    setUpdateSimulation(false);
    // When the jnlp.codebase property is absent, getProperty returns null and the URL constructor
    // throws. The empty catch then leaves the codebase unset and construction goes on. A malformed
    // value is ignored the same way.
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch(Exception _exc) {}
    // This first update() runs before createControl, so at this point no widget exists yet to show
    // the values.
    update();
    // Swing components are built on the event dispatch thread. If the constructor is already on
    // it, createControl runs directly; otherwise invokeAndWait blocks this thread until
    // createControl finishes. A failure inside createControl arrives as InvocationTargetException
    // and an interrupt as InterruptedException. Both are only printed, so the constructor
    // continues with whatever elements were added before the failure.
    if(SwingUtilities.isEventDispatchThread()) createControl();
    else try { SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } } ); }
         catch(InvocationTargetException _e) { _e.printStackTrace(); }
         catch(InterruptedException _e) { _e.printStackTrace(); }
    // Runs only after createControl has added every element, so the menu entries are built from
    // the complete element set.
    addElementsMenuEntries();
    // Second update(), now that all elements exist, so the bound widgets, trails and drawings
    // receive the model's current values.
    update();
    setUpdateSimulation(true);
    // Registers the same eighteen names, in the same order, that read(String), propagateValues,
    // blockVariable, reset() and the flag fields handle. A new model variable shared with the view
    // must be added in every one of these places, or it will be read but never propagated, or the
    // other way round.
    addListener("f0");
    addListener("m");
    addListener("x0");
    addListener("x01");
    addListener("per");
    addListener("w");
    addListener("kk");
    addListener("v0");
    addListener("v01");
    addListener("t");
    addListener("dt");
    addListener("v");
    addListener("x");
    addListener("maxy");
    addListener("ee");
    addListener("orio");
    addListener("orio1");
    addListener("showar");
  }

  /**
   * The no-argument read() does nothing; reading happens one variable at a time through
   * read(String).
   */
  public void read() {
    
  }

  /**
   * Copies one named variable from the control's value store into the model field. It uses getInt
   * for m, orio and orio1, getBoolean for showar and getDouble for the rest, so the getter must
   * match the field's type. Each branch also sets that variable's flag back to true, ending any
   * block from blockVariable. The tests are separate ifs rather than else-if, so all eighteen
   * comparisons run on every call. An unknown or null name matches none and changes nothing,
   * because "f0".equals(null) is false.
   */
  public void read(String _vName) {
    if("f0".equals(_vName)) {
        _model.f0 = getDouble("f0");
        __f0_canBeChanged__ = true;
      }
    if("m".equals(_vName)) {
        // m is read with getInt. Its input field in createControl50 shows it with format "0", so a
        // value of 4 appears as "4".
        _model.m = getInt("m");
        __m_canBeChanged__ = true;
      }
    if("x0".equals(_vName)) {
        _model.x0 = getDouble("x0");
        __x0_canBeChanged__ = true;
      }
    if("x01".equals(_vName)) {
        _model.x01 = getDouble("x01");
        __x01_canBeChanged__ = true;
      }
    if("per".equals(_vName)) {
        _model.per = getDouble("per");
        __per_canBeChanged__ = true;
      }
    if("w".equals(_vName)) {
        _model.w = getDouble("w");
        __w_canBeChanged__ = true;
      }
    if("kk".equals(_vName)) {
        _model.kk = getDouble("kk");
        __kk_canBeChanged__ = true;
      }
    if("v0".equals(_vName)) {
        _model.v0 = getDouble("v0");
        __v0_canBeChanged__ = true;
      }
    if("v01".equals(_vName)) {
        _model.v01 = getDouble("v01");
        __v01_canBeChanged__ = true;
      }
    if("t".equals(_vName)) {
        _model.t = getDouble("t");
        __t_canBeChanged__ = true;
      }
    if("dt".equals(_vName)) {
        _model.dt = getDouble("dt");
        __dt_canBeChanged__ = true;
      }
    if("v".equals(_vName)) {
        _model.v = getDouble("v");
        __v_canBeChanged__ = true;
      }
    if("x".equals(_vName)) {
        _model.x = getDouble("x");
        __x_canBeChanged__ = true;
      }
    if("maxy".equals(_vName)) {
        _model.maxy = getDouble("maxy");
        __maxy_canBeChanged__ = true;
      }
    if("ee".equals(_vName)) {
        _model.ee = getDouble("ee");
        __ee_canBeChanged__ = true;
      }
    if("orio".equals(_vName)) {
        // orio and orio1 are read as ints like m, and none of the elements built in this class
        // names them as a bound variable.
        _model.orio = getInt("orio");
        __orio_canBeChanged__ = true;
      }
    if("orio1".equals(_vName)) {
        _model.orio1 = getInt("orio1");
        __orio1_canBeChanged__ = true;
      }
    if("showar".equals(_vName)) {
        // showar is the visible property of arrow_v, arrow_a, textv and texta, so this one boolean
        // shows or hides all four together.
        _model.showar = getBoolean("showar");
        __showar_canBeChanged__ = true;
      }
  }

  /**
   * Pushes the model into the control. _isPlaying and _isPaused are sent every time, because they
   * come from the simulation rather than the model and have no flag. Each model variable is then
   * sent only while its flag is true. A variable blocked by blockVariable and not yet read back
   * therefore keeps the value its widget holds instead of being overwritten by the model's value
   * on the next update.
   */
  @Override
  public void propagateValues() {
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    if(__f0_canBeChanged__) setValue("f0",_model.f0);
    if(__m_canBeChanged__) setValue("m",_model.m);
    if(__x0_canBeChanged__) setValue("x0",_model.x0);
    if(__x01_canBeChanged__) setValue("x01",_model.x01);
    if(__per_canBeChanged__) setValue("per",_model.per);
    if(__w_canBeChanged__) setValue("w",_model.w);
    if(__kk_canBeChanged__) setValue("kk",_model.kk);
    if(__v0_canBeChanged__) setValue("v0",_model.v0);
    if(__v01_canBeChanged__) setValue("v01",_model.v01);
    if(__t_canBeChanged__) setValue("t",_model.t);
    if(__dt_canBeChanged__) setValue("dt",_model.dt);
    if(__v_canBeChanged__) setValue("v",_model.v);
    if(__x_canBeChanged__) setValue("x",_model.x);
    if(__maxy_canBeChanged__) setValue("maxy",_model.maxy);
    if(__ee_canBeChanged__) setValue("ee",_model.ee);
    if(__orio_canBeChanged__) setValue("orio",_model.orio);
    if(__orio1_canBeChanged__) setValue("orio1",_model.orio1);
    if(__showar_canBeChanged__) setValue("showar",_model.showar);
  }

  /**
   * Marks a variable so that propagateValues stops sending its model value until read(String) for
   * that name, or reset(), sets the flag true again. Unknown names are ignored, and blocking the
   * same name twice has the same effect as blocking it once.
   */
  public void blockVariable(String _vName) {
    if("f0".equals(_vName)) __f0_canBeChanged__ = false;
    if("m".equals(_vName)) __m_canBeChanged__ = false;
    if("x0".equals(_vName)) __x0_canBeChanged__ = false;
    if("x01".equals(_vName)) __x01_canBeChanged__ = false;
    if("per".equals(_vName)) __per_canBeChanged__ = false;
    if("w".equals(_vName)) __w_canBeChanged__ = false;
    if("kk".equals(_vName)) __kk_canBeChanged__ = false;
    if("v0".equals(_vName)) __v0_canBeChanged__ = false;
    if("v01".equals(_vName)) __v01_canBeChanged__ = false;
    if("t".equals(_vName)) __t_canBeChanged__ = false;
    if("dt".equals(_vName)) __dt_canBeChanged__ = false;
    if("v".equals(_vName)) __v_canBeChanged__ = false;
    if("x".equals(_vName)) __x_canBeChanged__ = false;
    if("maxy".equals(_vName)) __maxy_canBeChanged__ = false;
    if("ee".equals(_vName)) __ee_canBeChanged__ = false;
    if("orio".equals(_vName)) __orio_canBeChanged__ = false;
    if("orio1".equals(_vName)) __orio1_canBeChanged__ = false;
    if("showar".equals(_vName)) __showar_canBeChanged__ = false;
  }

  /**
   * Builds the first part of the element tree and hands over to createControl50 at the end. Each
   * addElement registers a control under a name, and later elements attach to a parent by that
   * name, so in this method and in createControl50 each parent is added before its children.
   * Property strings are literals, names of the listened variables such as "x", or %...%
   * expressions and action strings that call _model methods. Every element also gets
   * updateAfterModelAction() as its _ejs_SecondAction_.
   */
  private void createControl() {
   // An extra frame, created invisible at 100x100 with waitForReset set; no element in this class
   // uses it as a parent.
   addElement(new ControlFrame(),"_TOP_SECRET_")
        .setProperty("waitForReset","true")
        .setProperty("visible","false")
        .setProperty("background","green")
        .setProperty("size","100,100");

   // Main window, 800x300 at screen position 24,64. Its HBOX layout places its two children side
   // by side: panel, which holds the animation and controls, and panel2, which holds the plots.
   // exit and waitForReset are set here, while reset() restores only its title, image, visibility
   // and resizability.
   drawingFrame = (Component)addElement(new ControlFrame(),"drawingFrame")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("exit","true")
        .setProperty("waitForReset","true")
        .setProperty("title","\u0391\u03C1\u03BC\u03BF\u03BD\u03B9\u03BA\u03AE \u03A4\u03B1\u03BB\u03AC\u03BD\u03C4\u03C9\u03C3\u03B7")
        .setProperty("image","/org/opensourcephysics/resources/controls/images/hilite.gif")
        .setProperty("layout","HBOX")
        .setProperty("visible","true")
        .setProperty("location","24,64")
        .setProperty("size","800,300")
        .setProperty("resizable","true")
        .getObject();

   // Left column of the main window; its VBOX layout stacks drawingPanel above the control panel.
   panel = (JPanel)addElement(new ControlPanel(),"panel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","drawingFrame")
        .setProperty("layout","VBOX")
        .setProperty("size","400,100")
        .getObject();

   // Autoscale is off and the range is fixed at x from -5.5 to 5.5 and y from -1 to 1, so the
   // scene does not rescale as the body moves. The track spans -5 to 5, and slider_x0 reaches at
   // most 5.0, which stays inside that range.
   drawingPanel = (DrawingPanel2D)addElement(new ControlDrawingPanel(),"drawingPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("minimumX","-5.5")
        .setProperty("maximumX","5.5")
        .setProperty("minimumY","-1.0")
        .setProperty("maximumY","1.0")
        .setProperty("showCoordinates","false")
        .setProperty("background","WHITE")
        .getObject();

   // Velocity arrow that starts at the body's position x on y=0. It stays horizontal because sizeY
   // is 0, its length comes from a model method each update, and it is shown only while showar is
   // true. It uses NORTH_EAST positioning, while arrow_a uses CENTERED, so the two arrows are
   // anchored differently relative to x.
   arrow_v = (ElementArrow)addElement(new ControlArrow2D(),"arrow_v")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","drawingPanel")
        .setProperty("x","x")
        .setProperty("y","0")
        .setProperty("sizeX","%_model._method_for_arrow_v_sizeX()%")
        .setProperty("sizeY","0")
        .setProperty("visible","showar")
        .setProperty("elementposition","NORTH_EAST")
        .setProperty("lineWidth","2")
        .getObject();

   // Acceleration arrow, drawn 0.2 above the track in magenta with an ARROW style. Its length
   // comes from a model method, and its visibility follows showar as arrow_v does.
   arrow_a = (ElementArrow)addElement(new ControlArrow2D(),"arrow_a")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","drawingPanel")
        .setProperty("x","x")
        .setProperty("y","0.2")
        .setProperty("sizeX","%_model._method_for_arrow_a_sizeX()%")
        .setProperty("sizeY","0")
        .setProperty("visible","showar")
        .setProperty("style","ARROW")
        .setProperty("elementposition","CENTERED")
        .setProperty("lineColor","MAGENTA")
        .setProperty("fillColor","MAGENTA")
        .setProperty("lineWidth","2")
        .getObject();

   // Fixed horizontal track: it starts at x=-5 with sizeX 10, so it runs from -5 to 5 on y=0.
   segment = (ElementSegment)addElement(new ControlSegment2D(),"segment")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","drawingPanel")
        .setProperty("x","-5")
        .setProperty("y","0")
        .setProperty("sizeX","10")
        .setProperty("sizeY","0")
        .setProperty("elementposition","NORTH_EAST")
        .getObject();

   // Vertical tick of height 0.4 centred on the origin, spanning y=-0.2 to 0.2. It marks x=0, and
   // textx_0 is placed below it at y=-0.5.
   segment0 = (ElementSegment)addElement(new ControlSegment2D(),"segment0")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","drawingPanel")
        .setProperty("x","0")
        .setProperty("y","0")
        .setProperty("sizeX","0")
        .setProperty("sizeY","0.4")
        .setProperty("elementposition","CENTERED")
        .getObject();

   // Vertical tick of height 0.2, centred at the model variable x0, so it spans y=-0.1 to 0.1.
   // minus_a has the same shape, but its x comes from a model method.
   plus_a = (ElementSegment)addElement(new ControlSegment2D(),"plus_a")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","drawingPanel")
        .setProperty("x","x0")
        .setProperty("y","0")
        .setProperty("sizeX","0")
        .setProperty("sizeY","0.2")
        .setProperty("elementposition","CENTERED")
        .setProperty("lineWidth","2")
        .getObject();

   minus_a = (ElementSegment)addElement(new ControlSegment2D(),"minus_a")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","drawingPanel")
        .setProperty("x","%_model._method_for_minus_a_x()%")
        .setProperty("y","0")
        .setProperty("sizeX","0")
        .setProperty("sizeY","0.2")
        .setProperty("elementposition","CENTERED")
        .setProperty("lineWidth","2")
        .getObject();

   // The moving body: a 0.35 by 0.11 green shape with a darker green outline (RGB 0,128,0), whose
   // x is bound to the model variable x.
   shape = (ElementShape)addElement(new ControlShape2D(),"shape")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","drawingPanel")
        .setProperty("x","x")
        .setProperty("y","0")
        .setProperty("sizeX","0.35")
        .setProperty("sizeY","0.11")
        .setProperty("lineColor","0,128,0")
        .setProperty("fillColor","GREEN")
        .getObject();

   // Label "v" placed 0.1 below the track at an x computed by a model method, and shown only when
   // showar is true.
   textv = (ElementText)addElement(new ControlText2D(),"textv")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","drawingPanel")
        .setProperty("x","%_model._method_for_textv_x()%")
        .setProperty("y","-0.1")
        .setProperty("sizeX","0.1")
        .setProperty("sizeY","0.05")
        .setProperty("visible","showar")
        .setProperty("text","v")
        .getObject();

   // Label "a" at y=0.3, just above arrow_a at 0.2. It is magenta like that arrow and is hidden
   // with the arrows when showar is false.
   texta = (ElementText)addElement(new ControlText2D(),"texta")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","drawingPanel")
        .setProperty("x","%_model._method_for_texta_x()%")
        .setProperty("y","0.3")
        .setProperty("sizeX","0.1")
        .setProperty("sizeY","0.08")
        .setProperty("visible","showar")
        .setProperty("text","a")
        .setProperty("lineColor","MAGENTA")
        .getObject();

   // Fixed caption at (4.9, -0.9) in 9-point italic Times New Roman; it is the only text here with
   // EAST positioning and uses no bound values.
   text = (ElementText)addElement(new ControlText2D(),"text")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","drawingPanel")
        .setProperty("x","4.9")
        .setProperty("y","-0.9")
        .setProperty("sizeX","3.0")
        .setProperty("sizeY","0.1")
        .setProperty("text","\u0394\u03b7\u03bc\u03b7\u03c4\u03c1\u03af\u03bf\u03c5 \u039d\u03af\u03ba\u03bf\u03c2")
        .setProperty("font","Times New Roman,ITALIC,9")
        .setProperty("elementposition","EAST")
        .getObject();

   // Static "x = 0" label at y=-0.5, under the origin tick segment0.
   textx_0 = (ElementText)addElement(new ControlText2D(),"textx_0")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","drawingPanel")
        .setProperty("x","0")
        .setProperty("y","-0.5")
        .setProperty("sizeX","0.8")
        .setProperty("sizeY","0.1")
        .setProperty("text","x = 0")
        .getObject();

   // Border-layout panel below the drawing, white, with the readouts at north, the parameter rows
   // at centre and the play bar at south.
   control = (JPanel)addElement(new ControlPanel(),"control")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel")
        .setProperty("layout","border")
        .setProperty("size","400,100")
        .setProperty("background","WHITE")
        .getObject();

   // Horizontal strip of four read-only readouts, for t, x, v and a. Each is a label and a number
   // field followed by a 10x20 vertical toolbar, inside a light grey lowered bevel border.
   val_x_v_a = (JPanel)addElement(new ControlPanel(),"val_x_v_a")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","north")
        .setProperty("parent","control")
        .setProperty("layout","HBOX")
        .setProperty("size","200,20")
        .setProperty("borderType","LOWERED_BEVEL")
        .setProperty("borderColor","LIGHTGRAY")
        .getObject();

   // Labels and fields in this class carry tooltips given as Unicode escapes. The same strings are
   // repeated word for word in reset(), so any change to a text or tooltip must be made in both
   // places.
   label_t = (JLabel)addElement(new ControlLabel(),"label_t")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","val_x_v_a")
        .setProperty("text"," t= ")
        .setProperty("alignment","LEFT")
        .setProperty("background","WHITE")
        .setProperty("tooltip","\u039F \u03C7\u03C1\u03cC\u03BD\u03BF\u03C2 \u03BA\u03AF\u03BD\u03B7\u03c3\u03B7\u03c2")
        .getObject();

   // Read-only display of t. Format "0.000" keeps three decimals, so t = 1.23456 shows as 1.235.
   // The literal value 0 is what the field holds before a model value is pushed to it.
   fieldx2 = (JTextField)addElement(new ControlParsedNumberField(),"fieldx2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","val_x_v_a")
        .setProperty("variable","t")
        .setProperty("value","0")
        .setProperty("format","0.000")
        .setProperty("editable","false")
        .setProperty("background","WHITE")
        .setProperty("foreground","BLACK")
        .getObject();

   // Empty vertical toolbar sized 10x20 with no children, placed after the t readout. toolBar2,
   // toolBar3 and toolBar32 repeat it after the x, v and a readouts.
   toolBar = (JToolBar)addElement(new ControlToolBar(),"toolBar")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","val_x_v_a")
        .setProperty("orientation","VERTICAL")
        .setProperty("size","10,20")
        .setProperty("background","WHITE")
        .getObject();

   labelx = (JLabel)addElement(new ControlLabel(),"labelx")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","val_x_v_a")
        .setProperty("text"," x = ")
        .setProperty("background","WHITE")
        .setProperty("tooltip","\u0397 \u03B8\u03AD\u03c3\u03B7 \u03C4\u03Bf\u03c5 \u03c3\u03CE\u03BC\u03B1\u03C4\u03BF\u03c2 \u03c3\u03B5 \u03c3\u03c7\u03AD\u03c3\u03B7 \u03bc\u03B5 \u03c4\u03BF x=0")
        .getObject();

   // Read-only display of the position x, with the same three-decimal format and initial 0 as the
   // t field.
   fieldx = (JTextField)addElement(new ControlParsedNumberField(),"fieldx")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","val_x_v_a")
        .setProperty("variable","x")
        .setProperty("value","0")
        .setProperty("format","0.000")
        .setProperty("editable","false")
        .setProperty("foreground","BLACK")
        .getObject();

   toolBar2 = (JToolBar)addElement(new ControlToolBar(),"toolBar2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","val_x_v_a")
        .setProperty("orientation","VERTICAL")
        .setProperty("size","10,20")
        .getObject();

   label_v = (JLabel)addElement(new ControlLabel(),"label_v")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","val_x_v_a")
        .setProperty("text","  v =")
        .setProperty("background","WHITE")
        .setProperty("tooltip","\u0397 \u03c4\u03b1\u03c7\u03cd\u03c4\u03b7\u03c4\u03b1 \u03ba\u03af\u03bd\u03b7\u03c3\u03b7\u03c2 \u03c4\u03bf\u03c5 \u03c3\u03ce\u03bc\u03b1\u03c4\u03bf\u03c2")
        .getObject();

   // Read-only v readout; unlike fieldx and fieldx2, it sets no literal initial value.
   field_v = (JTextField)addElement(new ControlParsedNumberField(),"field_v")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","val_x_v_a")
        .setProperty("variable","v")
        .setProperty("format","0.000")
        .setProperty("editable","false")
        .setProperty("foreground","BLACK")
        .getObject();

   toolBar3 = (JToolBar)addElement(new ControlToolBar(),"toolBar3")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","val_x_v_a")
        .setProperty("orientation","VERTICAL")
        .setProperty("size","10,20")
        .getObject();

   label__a = (JLabel)addElement(new ControlLabel(),"label__a")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","val_x_v_a")
        .setProperty("text","a =")
        .setProperty("background","WHITE")
        .setProperty("tooltip","\u0397 \u03b5\u03c0\u03b9\u03c4\u03ac\u03c7\u03c5\u03bd\u03c3\u03b7 \u03c3\u03c4\u03b7\u03bd \u03ba\u03af\u03bd\u03b7\u03c3\u03b7 \u03c4\u03bf\u03c5 \u03c3\u03ce\u03bc\u03b1\u03c4\u03bf\u03c2")
        .getObject();

   // The a readout binds to a model method expression rather than to one of the listed variables;
   // a is not among the eighteen names this view reads or propagates.
   field_a2 = (JTextField)addElement(new ControlParsedNumberField(),"field_a2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","val_x_v_a")
        .setProperty("variable","%_model._method_for_field_a2_variable()%")
        .setProperty("format","0.000")
        .setProperty("editable","false")
        .setProperty("foreground","BLACK")
        .getObject();

   toolBar32 = (JToolBar)addElement(new ControlToolBar(),"toolBar32")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","val_x_v_a")
        .setProperty("orientation","VERTICAL")
        .setProperty("size","10,20")
        .getObject();

   // Centre area in border layout, with row labels at west, sliders at centre and typed-value
   // fields at east. Each column places its three items north, centre and south, so the rows line
   // up as f0, x0 and per.
   ctl_a_w = (JPanel)addElement(new ControlPanel(),"ctl_a_w")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","control")
        .setProperty("layout","border")
        .setProperty("size","200,40")
        .setProperty("borderType","EMPTY")
        .setProperty("background","DARKGRAY")
        .getObject();

   // Column of three row labels, from north to south matching the f0, x0 and per rows of the
   // sliders and fields.
   label = (JPanel)addElement(new ControlPanel(),"label")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","west")
        .setProperty("parent","ctl_a_w")
        .setProperty("layout","border")
        .getObject();

   labelfo = (JLabel)addElement(new ControlLabel(),"labelfo")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","north")
        .setProperty("parent","label")
        .setProperty("text","  \u03C6\u03bf  : ")
        .setProperty("background","WHITE")
        .getObject();

   labela = (JLabel)addElement(new ControlLabel(),"labela")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","label")
        .setProperty("text","  A     : ")
        .setProperty("alignment","LEFT")
        .setProperty("background","WHITE")
        .setProperty("tooltip","\u0397 \u03bc\u03ad\u03b3\u03b9\u03c3\u03c4\u03b7 \u03b1\u03c0\u03bf\u03bc\u03ac\u03ba\u03c1\u03c5\u03bd\u03c3\u03b7 \u03c4\u03bf\u03c5 \u03c3\u03ce\u03bc\u03b1\u03c4\u03bf\u03c2")
        .getObject();

   labelw = (JLabel)addElement(new ControlLabel(),"labelw")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","label")
        .setProperty("text","  T     : ")
        .setProperty("alignment","LEFT")
        .setProperty("background","WHITE")
        .setProperty("tooltip","\u039f \u03c7\u03c1\u03cc\u03bd\u03bf\u03c2 \u03bf\u03bb\u03bf\u03ba\u03bb\u03ae\u03c1\u03c9\u03c3\u03b7\u03c2 \u03c4\u03b7\u03c2 \u03ba\u03af\u03bd\u03b7\u03c3\u03b7\u03c2")
        .getObject();

   sliders = (JPanel)addElement(new ControlPanel(),"sliders")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","ctl_a_w")
        .setProperty("layout","border")
        .setProperty("background","WHITE")
        .getObject();

   // Slider for f0, from 0.0 up to a maximum computed by a model method. Its enabled state and
   // both its press and drag actions also call model methods, so the model decides when the slider
   // may move and reacts while it is pressed and dragged. The literal value is the position before
   // the model's f0 is pushed in.
   slider_fo = (JSliderDouble)addElement(new ControlSlider(),"slider_fo")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","north")
        .setProperty("parent","sliders")
        .setProperty("variable","f0")
        .setProperty("value","6.283185307179586E-5")
        .setProperty("minimum","0.0")
        .setProperty("maximum","%_model._method_for_slider_fo_maximum()%")
        .setProperty("enabled","%_model._method_for_slider_fo_enabled()%")
        .setProperty("pressaction","_model._method_for_slider_fo_pressaction()")
        .setProperty("dragaction","_model._method_for_slider_fo_dragaction()")
        .setProperty("tooltip","\u039a\u03b1\u03b8\u03bf\u03c1\u03b9\u03c3\u03bc\u03cc\u03c2 \u03b1\u03c1\u03c7\u03b9\u03ba\u03ae\u03c2 \u03c6\u03ac\u03c3\u03b7\u03c2 \u03c3\u03c4\u03bf \u03b4\u03b9\u03ac\u03c3\u03c4\u03b7\u03bc\u03b1 0 \u03ad\u03c9\u03c2 2\u03c0 rad")
        .getObject();

   // Slider for x0 with a fixed range of 0.5 to 5.0 and white foreground and background. Its
   // enabled state, press action and drag action are model methods, as on slider_fo.
   slider_x0 = (JSliderDouble)addElement(new ControlSlider(),"slider_x0")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","sliders")
        .setProperty("variable","x0")
        .setProperty("value","2.0000299999999998")
        .setProperty("minimum","0.5")
        .setProperty("maximum","5.0")
        .setProperty("enabled","%_model._method_for_slider_x0_enabled()%")
        .setProperty("pressaction","_model._method_for_slider_x0_pressaction()")
        .setProperty("dragaction","_model._method_for_slider_x0_dragaction()")
        .setProperty("background","WHITE")
        .setProperty("foreground","WHITE")
        .setProperty("tooltip","\u039a\u03b1\u03b8\u03bf\u03c1\u03b9\u03c3\u03bc\u03cc\u03c2 \u03c4\u03bf\u03c5 \u03c0\u03bb\u03ac\u03c4\u03bf\u03c5\u03c2 \u03bc\u03b5 \u03bf\u03c1\u03b9\u03b1\u03ba\u03ad\u03c2 \u03c4\u03b9\u03bc\u03ad\u03c2 \u0391=0.5  \u03ad\u03c9\u03c2  \u0391=5")
        .getObject();

   // Slider for per from 4 to 40. It sets a model-method drag action and enabled state but, unlike
   // the other two sliders, no press action.
   slider_per = (JSliderDouble)addElement(new ControlSlider(),"slider_per")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","sliders")
        .setProperty("variable","per")
        .setProperty("value","4.99972")
        .setProperty("minimum","4")
        .setProperty("maximum","40")
        .setProperty("enabled","%_model._method_for_slider_per_enabled()%")
        .setProperty("dragaction","_model._method_for_slider_per_dragaction()")
        .setProperty("tooltip","\u039a\u03b1\u03b8\u03bf\u03c1\u03b9\u03c3\u03bc\u03cc\u03c2 \u03c4\u03b7\u03c2 \u03c0\u03b5\u03c1\u03b9\u03cc\u03b4\u03bf\u03c5 \u03bc\u03b5 \u03bf\u03c1\u03b9\u03b1\u03ba\u03ad\u03c2 \u03c4\u03b9\u03bc\u03ad\u03c2 \u03a4=4sec  \u03ad\u03c9\u03c2  \u03a4=40sec.")
        .getObject();

   // East column of typed-value fields, one per slider row. Each field shares a variable with the
   // slider in its row (f0, x0 and per), so a value set in one shows in the other once values
   // propagate.
   value = (JPanel)addElement(new ControlPanel(),"value")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","east")
        .setProperty("parent","ctl_a_w")
        .setProperty("layout","border")
        .getObject();

   // Editable f0 field. Whether it accepts typing is decided by a model method, and its action, a
   // model method, runs when the user confirms the text with Enter.
   field_fo = (JTextField)addElement(new ControlParsedNumberField(),"field_fo")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","north")
        .setProperty("parent","value")
        .setProperty("variable","f0")
        .setProperty("value","0")
        .setProperty("format","0.000")
        .setProperty("editable","%_model._method_for_field_fo_editable()%")
        .setProperty("action","_model._method_for_field_fo_action()")
        .setProperty("background","WHITE")
        .setProperty("tooltip","\u039f\u03c1\u03af\u03c3\u03c4\u03b5 \u03c4\u03b7\u03bd \u03c4\u03b9\u03bc\u03ae \u03c4\u03b7\u03c2 \u03b1\u03c1\u03c7\u03b9\u03ba\u03ae\u03c2 \u03c6\u03ac\u03c3\u03b7\u03c2 \u03ba\u03b1\u03b9 \u03c0\u03b1\u03c4\u03ae\u03c3\u03c4\u03b5 Enter")
        .getObject();

   // x0 field, built like field_fo, with an initial value of 2 shown as "2.000".
   field_x0 = (JTextField)addElement(new ControlParsedNumberField(),"field_x0")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","value")
        .setProperty("variable","x0")
        .setProperty("value","2")
        .setProperty("format","0.000")
        .setProperty("editable","%_model._method_for_field_x0_editable()%")
        .setProperty("action","_model._method_for_field_x0_action()")
        .setProperty("background","WHITE")
        .setProperty("tooltip","\u039f\u03c1\u03af\u03c3\u03c4\u03b5 \u03c4\u03b7\u03bd \u03c4\u03b9\u03bc\u03ae \u03c4\u03bf\u03c5 \u03c0\u03bb\u03ac\u03c4\u03bf\u03c5\u03c2 \u03ba\u03b1\u03b9 \u03c0\u03b1\u03c4\u03ae\u03c3\u03c4\u03b5 Enter")
        .getObject();

   // field_w is bound to per, the same variable as slider_per. Format "00.000" pads to two integer
   // digits, so 5 shows as "05.000" and 12.5 as "12.500". Its editable state and action are model
   // methods, as on the other two fields.
   field_w = (JTextField)addElement(new ControlParsedNumberField(),"field_w")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","value")
        .setProperty("variable","per")
        .setProperty("value","5")
        .setProperty("format","00.000")
        .setProperty("editable","%_model._method_for_field_w_editable()%")
        .setProperty("action","_model._method_for_field_w_action()")
        .setProperty("background","WHITE")
        .setProperty("tooltip","\u039f\u03c1\u03af\u03c3\u03c4\u03b5 \u03c4\u03b7\u03bd \u03c4\u03b9\u03bc\u03ae \u03c4\u03b7\u03c2 \u03c0\u03b5\u03c1\u03b9\u03cc\u03b4\u03bf\u03c5 \u03ba\u03b1\u03b9 \u03c0\u03b1\u03c4\u03ae\u03c3\u03c4\u03b5 Enter")
        .getObject();

   // Bottom bar in horizontal layout holding the play/pause button, reset, step, the mass field
   // and the kk readout, with empty toolbars between them, on an RGB 200,220,208 background.
   play = (JPanel)addElement(new ControlPanel(),"play")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","control")
        .setProperty("layout","HBOX")
        .setProperty("size","300,20")
        .setProperty("background","200,220,208")
        .getObject();

   // Horizontal toolbar at the start of the play bar. toolBar42, toolBar5 and toolBar52 are
   // further empty toolbars between the buttons.
   toolBar4 = (JToolBar)addElement(new ControlToolBar(),"toolBar4")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","play")
        .setProperty("orientation","HORIZONTAL")
        .getObject();

   // Two-state button: actionOn runs when it is in the play image state, actionOff in the pause
   // state. Its state follows _isPlaying, so it shows play again after an automatic pause.
   play2 = (JButton)addElement(new ControlTwoStateButton(),"play2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","west")
        .setProperty("parent","play")
        .setProperty("variable","_isPlaying")
        .setProperty("tooltip","Play - Pause")
        .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
        .setProperty("actionOn","_model._method_for_play2_actionOn()")
        .setProperty("background","WHITE")
        .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")
        .setProperty("actionOff","_model._method_for_play2_actionOff()")
        .setProperty("backgroundOff","WHITE")
        .getObject();

   toolBar42 = (JToolBar)addElement(new ControlToolBar(),"toolBar42")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","play")
        .getObject();

   // Reset button. Its enabled state and its action are both model methods, so the model decides
   // when resetting is allowed and what it does.
   reset = (JButton)addElement(new ControlButton(),"reset")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","play")
        .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
        .setProperty("enabled","%_model._method_for_reset_enabled()%")
        .setProperty("action","_model._method_for_reset_action()")
        .setProperty("background","WHITE")
        .setProperty("tooltip","\u0395\u03c0\u03b1\u03bd\u03b1\u03c6\u03bf\u03c1\u03ac \u03c3\u03c4\u03b7\u03bd \u03b8\u03ad\u03c3\u03b7 x=0  \u03bc\u03b5 \u03c4\u03b1 \u03bd\u03ad\u03b1 \u03c3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03b1 \u03ba\u03af\u03bd\u03b7\u03c3\u03b7\u03c2")
        .getObject();

   toolBar5 = (JToolBar)addElement(new ControlToolBar(),"toolBar5")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","play")
        .getObject();

   // Step button, enabled and acted on through model methods in the same way as reset.
   step = (JButton)addElement(new ControlButton(),"step")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","play")
        .setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif")
        .setProperty("enabled","%_model._method_for_step_enabled()%")
        .setProperty("action","_model._method_for_step_action()")
        .setProperty("background","WHITE")
        .setProperty("tooltip","\u03a4\u03bf \u03c3\u03cd\u03c3\u03c4\u03b7\u03bc\u03b1 \u03bc\u03b5\u03c4\u03ac \u03b1\u03c0\u03bf \u03c7\u03c1\u03cc\u03bd\u03bf dt=0.05 sec")
        .getObject();

    // The remaining elements are built in createControl50, which must run after this point because
    // its first elements attach to play, created above.
    createControl50();
  }

  /**
   * Second half of the element tree: the rest of the play bar, then panel2 with its four tabbed
   * plots, their trails and a position marker.
   */
  private void createControl50() {
   toolBar52 = (JToolBar)addElement(new ControlToolBar(),"toolBar52")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","play")
        .getObject();

   // Label placed before the mass field; its text is Unicode escapes followed by "m=".
   maze = (JLabel)addElement(new ControlLabel(),"maze")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","play")
        .setProperty("text","\u039c\u03AC\u03b6\u03B1 m=")
        .getObject();

   // Mass field bound to m with format "0", so it shows whole numbers. read(String) stores m with
   // getInt. Its editable state and action are model methods, and its literal value is 4.
   field = (JTextField)addElement(new ControlParsedNumberField(),"field")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","play")
        .setProperty("variable","m")
        .setProperty("value","4")
        .setProperty("format","0")
        .setProperty("editable","%_model._method_for_field_editable()%")
        .setProperty("action","_model._method_for_field_action()")
        .setProperty("background","WHITE")
        .setProperty("tooltip","\u039f\u03c1\u03af\u03c3\u03c4\u03b5 \u03c4\u03b7\u03bd \u03c4\u03b9\u03bc\u03ae \u03c4\u03b7\u03c2 \u03bc\u03ac\u03b6\u03b1\u03c2 \u03c3\u03c4\u03b1 \u03cc\u03c1\u03b9\u03b1 m=1 \u03ad\u03c9\u03c2 m=16. \u0391\u03ba\u03ad\u03c1\u03b1\u03b9\u03b1 \u03c4\u03b9\u03bc\u03ae")
        .getObject();

   // Label placed just before the kk readout.
   labelkk = (JLabel)addElement(new ControlLabel(),"labelkk")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","play")
        .setProperty("text","  D = ")
        .getObject();

   // Read-only kk display in bold blue 12-point monospaced type. Unlike the other number fields,
   // it sets no format.
   fieldkk = (JTextField)addElement(new ControlParsedNumberField(),"fieldkk")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","play")
        .setProperty("variable","kk")
        .setProperty("editable","false")
        .setProperty("background","WHITE")
        .setProperty("foreground","BLUE")
        .setProperty("font","Monospaced,BOLD,12")
        .setProperty("tooltip","\u0397 \u03c3\u03c4\u03b1\u03b8\u03b5\u03c1\u03ac \u03b5\u03c0\u03b1\u03bd\u03b1\u03c6\u03bf\u03c1\u03ac\u03c2 \u03c4\u03b7\u03c2 \u03c4\u03b1\u03bb\u03ac\u03bd\u03c4\u03c9\u03c3\u03b7\u03c2")
        .getObject();

   // Right-hand column of drawingFrame, next to panel in the HBOX layout; its only child is
   // tabbedPanel.
   panel2 = (JPanel)addElement(new ControlPanel(),"panel2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","drawingFrame")
        .setProperty("layout","VBOX")
        .setProperty("size","400,100")
        .getObject();

   // The comma-separated tabTitles give four tabs, matched in order to the four plotting panels
   // added below with this as parent: Ux, Kv, KUt, K_U. A title containing a comma would therefore
   // shift every later tab. selected 0 opens the view on the first tab.
   tabbedPanel = (JTabbedPane)addElement(new ControlTabbedPanel(),"tabbedPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel2")
        .setProperty("tabTitles","U(t) x(t),K(t) v(t),K(t) U(t),K(x) U(x) ")
        .setProperty("selected","0")
        .setProperty("size","400,100")
        .setProperty("background","WHITE")
        .setProperty("tooltip","\u0394\u03c5\u03bd\u03b1\u03bc\u03b9\u03ba\u03ae \u03b5\u03bd\u03ad\u03c1\u03b3\u03b5\u03b9\u03b1 \u03ba\u03b1\u03b9 \u03b1\u03c0\u03bf\u03bc\u03ac\u03ba\u03c1\u03c5\u03bd\u03c3\u03b7 \u03bc\u03b5 \u03c4\u03bf\u03bd \u03c7\u03c1\u03cc\u03bd\u03bf,\u039a\u03b9\u03bd\u03b7\u03c4\u03b9\u03ba\u03ae \u03b5\u03bd\u03ad\u03c1\u03b3\u03b5\u03b9\u03b1 \u03ba\u03b1\u03b9 \u03c4\u03b1\u03c7\u03cd\u03c4\u03b7\u03c4\u03b1 \u03bc\u03b5 \u03c4\u03bf\u03bd \u03c7\u03c1\u03cc\u03bd\u03bf,\u039a\u03b9\u03bd\u03b7\u03c4\u03b9\u03ba\u03ae \u03ba\u03b1\u03b9 \u0394\u03c5\u03bd\u03b1\u03bc\u03b9\u03ba\u03ae \u0395\u03bd\u03ad\u03c1\u03b3\u03b5\u03b9\u03b1 \u03bc\u03b5 \u03c4\u03bf\u03bd \u03c7\u03c1\u03cc\u03bd\u03bf,\u039a\u03b9\u03bd\u03b7\u03c4\u03b9\u03ba\u03ae \u03ba\u03b1\u03b9 \u0394\u03c5\u03bd\u03b1\u03bc\u03b9\u03ba\u03ae \u03b5\u03bd\u03ad\u03c1\u03b3\u03b5\u03b9\u03b1 \u03bc\u03b5 \u03c4\u03b7\u03bd \u03b8\u03ad\u03c3\u03b7")
        .getObject();

   // First tab: x and a model-computed curve, both against time. Autoscaling is on for both axes
   // while min and max are supplied by model methods. The bottom-left message also comes from a
   // model method.
   Ux = (PlottingPanel2D)addElement(new ControlPlottingPanel(),"Ux")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","tabbedPanel")
        .setProperty("autoscaleX","true")
        .setProperty("autoscaleY","true")
        .setProperty("minimumX","%_model._method_for_Ux_minimumX()%")
        .setProperty("maximumX","%_model._method_for_Ux_maximumX()%")
        .setProperty("minimumY","%_model._method_for_Ux_minimumY()%")
        .setProperty("maximumY","%_model._method_for_Ux_maximumY()%")
        .setProperty("title","U=U(t) \u03ba\u03b1\u03b9 x=x(t)")
        .setProperty("axesType","CARTESIAN3")
        .setProperty("titleX","\u03a7\u03c1\u03cc\u03bd\u03bf\u03c2 t")
        .setProperty("titleY","\u0394\u03c5\u03bd\u03b1\u03bc\u03b9\u03ba\u03ae U \u03b1\u03c0\u03bf\u03bc\u03ac\u03ba\u03c1\u03c5\u03bd\u03c3\u03b7 x")
        .setProperty("BLmessage","%_model._method_for_Ux_BLmessage()%")
        .setProperty("background","WHITE")
        .getObject();

   // Orange trail of the model variable x against t; norepeat is set on this trail and on every
   // other trail in the view.
   trailx1 = (ElementTrail)addElement(new ControlTrail2D(),"trailx1")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","Ux")
        .setProperty("inputX","t")
        .setProperty("inputY","x")
        .setProperty("norepeat","true")
        .setProperty("lineColor","ORANGE")
        .setProperty("lineWidth","2")
        .getObject();

   // Red trail against t, whose y value comes from a model method each update.
   trailU = (ElementTrail)addElement(new ControlTrail2D(),"trailU")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","Ux")
        .setProperty("inputX","t")
        .setProperty("inputY","%_model._method_for_trailU_inputY()%")
        .setProperty("norepeat","true")
        .setProperty("lineColor","RED")
        .setProperty("lineWidth","2")
        .getObject();

   // Second tab, laid out like Ux, with v against t in orange and a model-computed curve in blue.
   Kv = (PlottingPanel2D)addElement(new ControlPlottingPanel(),"Kv")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","tabbedPanel")
        .setProperty("autoscaleX","true")
        .setProperty("autoscaleY","true")
        .setProperty("minimumX","%_model._method_for_Kv_minimumX()%")
        .setProperty("maximumX","%_model._method_for_Kv_maximumX()%")
        .setProperty("minimumY","%_model._method_for_Kv_minimumY()%")
        .setProperty("maximumY","%_model._method_for_Kv_maximumY()%")
        .setProperty("title","\u039a=\u039a(t)  \u03ba\u03b1\u03b9  v=v(t)")
        .setProperty("axesType","CARTESIAN3")
        .setProperty("titleX","\u03a7\u03c1\u03cc\u03bd\u03bf\u03c2 t")
        .setProperty("titleY","\u039a\u03b9\u03bd\u03b7\u03c4\u03b9\u03ba\u03ae \u039a        \u03a4\u03b1\u03c7\u03cd\u03c4\u03b7\u03c4\u03b1 v")
        .setProperty("BLmessage","%_model._method_for_Kv_BLmessage()%")
        .setProperty("background","WHITE")
        .getObject();

   // Orange trail of v against t, matching the orange used for x on the first tab.
   trailv1 = (ElementTrail)addElement(new ControlTrail2D(),"trailv1")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","Kv")
        .setProperty("inputX","t")
        .setProperty("inputY","v")
        .setProperty("norepeat","true")
        .setProperty("lineColor","ORANGE")
        .setProperty("lineWidth","2")
        .getObject();

   trailK = (ElementTrail)addElement(new ControlTrail2D(),"trailK")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","Kv")
        .setProperty("inputX","t")
        .setProperty("inputY","%_model._method_for_trailK_inputY()%")
        .setProperty("norepeat","true")
        .setProperty("lineColor","BLUE")
        .setProperty("lineWidth","2")
        .getObject();

   // Third tab: three curves against t, each from a model method, in red, blue and black. Both
   // bottom-corner messages come from model methods.
   KUt = (PlottingPanel2D)addElement(new ControlPlottingPanel(),"KUt")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","tabbedPanel")
        .setProperty("autoscaleX","true")
        .setProperty("autoscaleY","true")
        .setProperty("minimumX","%_model._method_for_KUt_minimumX()%")
        .setProperty("maximumX","%_model._method_for_KUt_maximumX()%")
        .setProperty("minimumY","%_model._method_for_KUt_minimumY()%")
        .setProperty("maximumY","%_model._method_for_KUt_maximumY()%")
        .setProperty("title","K=K(t) , U=U(t) , E=E(t)")
        .setProperty("axesType","CARTESIAN3")
        .setProperty("titleX","\u03a7\u03c1\u03cc\u03bd\u03bf\u03c2 t")
        .setProperty("titleY","K\u03b9\u03bd\u03b7\u03c4\u03b9\u03ba\u03ae \u039a     \u0394\u03c5\u03bd\u03b1\u03bc\u03b9\u03ba\u03ae U")
        .setProperty("BLmessage","%_model._method_for_KUt_BLmessage()%")
        .setProperty("BRmessage","%_model._method_for_KUt_BRmessage()%")
        .setProperty("background","WHITE")
        .getObject();

   // Red curve on KUt whose y value is a model expression rather than the variable x, despite the
   // element's name.
   trailx = (ElementTrail)addElement(new ControlTrail2D(),"trailx")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","KUt")
        .setProperty("inputX","t")
        .setProperty("inputY","%_model._method_for_trailx_inputY()%")
        .setProperty("norepeat","true")
        .setProperty("lineColor","RED")
        .setProperty("lineWidth","2")
        .getObject();

   trailv = (ElementTrail)addElement(new ControlTrail2D(),"trailv")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","KUt")
        .setProperty("inputX","t")
        .setProperty("inputY","%_model._method_for_trailv_inputY()%")
        .setProperty("norepeat","true")
        .setProperty("lineColor","BLUE")
        .setProperty("lineWidth","2")
        .getObject();

   traila2 = (ElementTrail)addElement(new ControlTrail2D(),"traila2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","KUt")
        .setProperty("inputX","t")
        .setProperty("inputY","%_model._method_for_traila2_inputY()%")
        .setProperty("norepeat","true")
        .setProperty("lineColor","BLACK")
        .setProperty("lineWidth","2")
        .getObject();

   // Fourth tab, plotted against the position x instead of time. It shows three model-computed
   // curves and segment2, which marks where the body is.
   K_U = (PlottingPanel2D)addElement(new ControlPlottingPanel(),"K_U")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","tabbedPanel")
        .setProperty("autoscaleX","true")
        .setProperty("autoscaleY","true")
        .setProperty("minimumX","%_model._method_for_K_U_minimumX()%")
        .setProperty("maximumX","%_model._method_for_K_U_maximumX()%")
        .setProperty("minimumY","%_model._method_for_K_U_minimumY()%")
        .setProperty("maximumY","%_model._method_for_K_U_maximumY()%")
        .setProperty("title","K(x) , U(x) , E(x)")
        .setProperty("axesType","CARTESIAN3")
        .setProperty("titleX","\u0391\u03c0\u03bf\u03bc\u03ac\u03ba\u03c1\u03c5\u03bd\u03c3\u03b7 x")
        .setProperty("titleY","\u0395\u03bd\u03ad\u03c1\u03b3\u03b5\u03b9\u03b5\u03c2")
        .setProperty("BLmessage","%_model._method_for_K_U_BLmessage()%")
        .setProperty("BRmessage","%_model._method_for_K_U_BRmessage()%")
        .setProperty("background","WHITE")
        .getObject();

   // Red curve against x; the red, blue and black colour order is the same as on KUt.
   trailUx = (ElementTrail)addElement(new ControlTrail2D(),"trailUx")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","K_U")
        .setProperty("inputX","x")
        .setProperty("inputY","%_model._method_for_trailUx_inputY()%")
        .setProperty("norepeat","true")
        .setProperty("lineColor","RED")
        .setProperty("lineWidth","2")
        .getObject();

   trailKx = (ElementTrail)addElement(new ControlTrail2D(),"trailKx")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","K_U")
        .setProperty("inputX","x")
        .setProperty("inputY","%_model._method_for_trailKx_inputY()%")
        .setProperty("norepeat","true")
        .setProperty("lineColor","BLUE")
        .setProperty("lineWidth","2")
        .getObject();

   trailee = (ElementTrail)addElement(new ControlTrail2D(),"trailee")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","K_U")
        .setProperty("inputX","x")
        .setProperty("inputY","%_model._method_for_trailee_inputY()%")
        .setProperty("norepeat","true")
        .setProperty("lineColor","BLACK")
        .setProperty("lineWidth","2")
        .getObject();

   // Vertical green line at the body's position x, starting at y=0 with height ee. It moves along
   // the curves as x and ee change.
   segment2 = (ElementSegment)addElement(new ControlSegment2D(),"segment2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","K_U")
        .setProperty("x","x")
        .setProperty("y","0")
        .setProperty("sizeX","0")
        .setProperty("sizeY","ee")
        .setProperty("elementposition","NORTH_EAST")
        .setProperty("lineColor","GREEN")
        .setProperty("lineWidth","2")
        .getObject();
  }

  /**
   * Restores the literal properties of every element by name, and leaves out those bound to
   * variables or model expressions so that the bindings keep working. For example, arrow_v gets
   * back y, sizeY, its positioning and its line width, but not x, sizeX or visible. Calls with no
   * setProperty only look up the element. All eighteen flags are then set true, and super.reset()
   * runs last.
   */
  @Override
  public void reset() {
   // Only title, image, visibility and resizability are restored on the main window; location,
   // size, layout and exit keep whatever values they have.
   getElement("drawingFrame")
        .setProperty("title","\u0391\u03C1\u03BC\u03BF\u03BD\u03B9\u03BA\u03AE \u03A4\u03B1\u03BB\u03AC\u03BD\u03C4\u03C9\u03C3\u03B7")
        .setProperty("image","/org/opensourcephysics/resources/controls/images/hilite.gif")
        .setProperty("visible","true")
        .setProperty("resizable","true");
   getElement("panel")
        .setProperty("size","400,100");
   // Puts the scene range back to -5.5..5.5 by -1..1 with autoscale off, even if the panel's range
   // was changed while running.
   getElement("drawingPanel")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("minimumX","-5.5")
        .setProperty("maximumX","5.5")
        .setProperty("minimumY","-1.0")
        .setProperty("maximumY","1.0")
        .setProperty("showCoordinates","false")
        .setProperty("background","WHITE");
   getElement("arrow_v")
        .setProperty("y","0")
        .setProperty("sizeY","0")
        .setProperty("elementposition","NORTH_EAST")
        .setProperty("lineWidth","2");
   getElement("arrow_a")
        .setProperty("y","0.2")
        .setProperty("sizeY","0")
        .setProperty("style","ARROW")
        .setProperty("elementposition","CENTERED")
        .setProperty("lineColor","MAGENTA")
        .setProperty("fillColor","MAGENTA")
        .setProperty("lineWidth","2");
   getElement("segment")
        .setProperty("x","-5")
        .setProperty("y","0")
        .setProperty("sizeX","10")
        .setProperty("sizeY","0")
        .setProperty("elementposition","NORTH_EAST");
   getElement("segment0")
        .setProperty("x","0")
        .setProperty("y","0")
        .setProperty("sizeX","0")
        .setProperty("sizeY","0.4")
        .setProperty("elementposition","CENTERED");
   // plus_a and minus_a get their shape back but not x, which stays bound to x0 and to the model
   // method respectively.
   getElement("plus_a")
        .setProperty("y","0")
        .setProperty("sizeX","0")
        .setProperty("sizeY","0.2")
        .setProperty("elementposition","CENTERED")
        .setProperty("lineWidth","2");
   getElement("minus_a")
        .setProperty("y","0")
        .setProperty("sizeX","0")
        .setProperty("sizeY","0.2")
        .setProperty("elementposition","CENTERED")
        .setProperty("lineWidth","2");
   getElement("shape")
        .setProperty("y","0")
        .setProperty("sizeX","0.35")
        .setProperty("sizeY","0.11")
        .setProperty("lineColor","0,128,0")
        .setProperty("fillColor","GREEN");
   getElement("textv")
        .setProperty("y","-0.1")
        .setProperty("sizeX","0.1")
        .setProperty("sizeY","0.05")
        .setProperty("text","v");
   getElement("texta")
        .setProperty("y","0.3")
        .setProperty("sizeX","0.1")
        .setProperty("sizeY","0.08")
        .setProperty("text","a")
        .setProperty("lineColor","MAGENTA");
   getElement("text")
        .setProperty("x","4.9")
        .setProperty("y","-0.9")
        .setProperty("sizeX","3.0")
        .setProperty("sizeY","0.1")
        .setProperty("text","\u0394\u03b7\u03bc\u03b7\u03c4\u03c1\u03af\u03bf\u03c5 \u039d\u03af\u03ba\u03bf\u03c2")
        .setProperty("font","Times New Roman,ITALIC,9")
        .setProperty("elementposition","EAST");
   getElement("textx_0")
        .setProperty("x","0")
        .setProperty("y","-0.5")
        .setProperty("sizeX","0.8")
        .setProperty("sizeY","0.1")
        .setProperty("text","x = 0");
   getElement("control")
        .setProperty("size","400,100")
        .setProperty("background","WHITE");
   getElement("val_x_v_a")
        .setProperty("size","200,20")
        .setProperty("borderType","LOWERED_BEVEL")
        .setProperty("borderColor","LIGHTGRAY");
   getElement("label_t")
        .setProperty("text"," t= ")
        .setProperty("alignment","LEFT")
        .setProperty("background","WHITE")
        .setProperty("tooltip","\u039F \u03c7\u03c1\u03cC\u03BD\u03BF\u03C2 \u03BA\u03AF\u03BD\u03B7\u03c3\u03B7\u03c2");
   // Text fields with a literal value get it back, so fieldx2 holds 0 until the model's t is
   // propagated again.
   getElement("fieldx2")
        .setProperty("value","0")
        .setProperty("format","0.000")
        .setProperty("editable","false")
        .setProperty("background","WHITE")
        .setProperty("foreground","BLACK");
   getElement("toolBar")
        .setProperty("orientation","VERTICAL")
        .setProperty("size","10,20")
        .setProperty("background","WHITE");
   getElement("labelx")
        .setProperty("text"," x = ")
        .setProperty("background","WHITE")
        .setProperty("tooltip","\u0397 \u03B8\u03AD\u03c3\u03B7 \u03C4\u03Bf\u03c5 \u03c3\u03CE\u03BC\u03B1\u03C4\u03BF\u03c2 \u03c3\u03B5 \u03c3\u03c7\u03AD\u03c3\u03B7 \u03bc\u03B5 \u03c4\u03BF x=0");
   getElement("fieldx")
        .setProperty("value","0")
        .setProperty("format","0.000")
        .setProperty("editable","false")
        .setProperty("foreground","BLACK");
   getElement("toolBar2")
        .setProperty("orientation","VERTICAL")
        .setProperty("size","10,20");
   getElement("label_v")
        .setProperty("text","  v =")
        .setProperty("background","WHITE")
        .setProperty("tooltip","\u0397 \u03c4\u03b1\u03c7\u03cd\u03c4\u03b7\u03c4\u03b1 \u03ba\u03af\u03bd\u03b7\u03c3\u03b7\u03c2 \u03c4\u03bf\u03c5 \u03c3\u03ce\u03bc\u03b1\u03c4\u03bf\u03c2");
   getElement("field_v")
        .setProperty("format","0.000")
        .setProperty("editable","false")
        .setProperty("foreground","BLACK");
   getElement("toolBar3")
        .setProperty("orientation","VERTICAL")
        .setProperty("size","10,20");
   getElement("label__a")
        .setProperty("text","a =")
        .setProperty("background","WHITE")
        .setProperty("tooltip","\u0397 \u03b5\u03c0\u03b9\u03c4\u03ac\u03c7\u03c5\u03bd\u03c3\u03b7 \u03c3\u03c4\u03b7\u03bd \u03ba\u03af\u03bd\u03b7\u03c3\u03b7 \u03c4\u03bf\u03c5 \u03c3\u03ce\u03bc\u03b1\u03c4\u03bf\u03c2");
   getElement("field_a2")
        .setProperty("format","0.000")
        .setProperty("editable","false")
        .setProperty("foreground","BLACK");
   getElement("toolBar32")
        .setProperty("orientation","VERTICAL")
        .setProperty("size","10,20");
   getElement("ctl_a_w")
        .setProperty("size","200,40")
        .setProperty("borderType","EMPTY")
        .setProperty("background","DARKGRAY");
   // label, value, toolBar42, toolBar5 and toolBar52 have nothing set in reset(), so these calls
   // only look them up.
   getElement("label");
   getElement("labelfo")
        .setProperty("text","  \u03C6\u03bf  : ")
        .setProperty("background","WHITE");
   getElement("labela")
        .setProperty("text","  A     : ")
        .setProperty("alignment","LEFT")
        .setProperty("background","WHITE")
        .setProperty("tooltip","\u0397 \u03bc\u03ad\u03b3\u03b9\u03c3\u03c4\u03b7 \u03b1\u03c0\u03bf\u03bc\u03ac\u03ba\u03c1\u03c5\u03bd\u03c3\u03b7 \u03c4\u03bf\u03c5 \u03c3\u03ce\u03bc\u03b1\u03c4\u03bf\u03c2");
   getElement("labelw")
        .setProperty("text","  T     : ")
        .setProperty("alignment","LEFT")
        .setProperty("background","WHITE")
        .setProperty("tooltip","\u039f \u03c7\u03c1\u03cc\u03bd\u03bf\u03c2 \u03bf\u03bb\u03bf\u03ba\u03bb\u03ae\u03c1\u03c9\u03c3\u03b7\u03c2 \u03c4\u03b7\u03c2 \u03ba\u03af\u03bd\u03b7\u03c3\u03b7\u03c2");
   getElement("sliders")
        .setProperty("background","WHITE");
   // Slider ranges come back only where they are literals. slider_fo's maximum is a model
   // expression and is not set here, while slider_x0 and slider_per get their full ranges back.
   getElement("slider_fo")
        .setProperty("value","6.283185307179586E-5")
        .setProperty("minimum","0.0")
        .setProperty("tooltip","\u039a\u03b1\u03b8\u03bf\u03c1\u03b9\u03c3\u03bc\u03cc\u03c2 \u03b1\u03c1\u03c7\u03b9\u03ba\u03ae\u03c2 \u03c6\u03ac\u03c3\u03b7\u03c2 \u03c3\u03c4\u03bf \u03b4\u03b9\u03ac\u03c3\u03c4\u03b7\u03bc\u03b1 0 \u03ad\u03c9\u03c2 2\u03c0 rad");
   getElement("slider_x0")
        .setProperty("value","2.0000299999999998")
        .setProperty("minimum","0.5")
        .setProperty("maximum","5.0")
        .setProperty("background","WHITE")
        .setProperty("foreground","WHITE")
        .setProperty("tooltip","\u039a\u03b1\u03b8\u03bf\u03c1\u03b9\u03c3\u03bc\u03cc\u03c2 \u03c4\u03bf\u03c5 \u03c0\u03bb\u03ac\u03c4\u03bf\u03c5\u03c2 \u03bc\u03b5 \u03bf\u03c1\u03b9\u03b1\u03ba\u03ad\u03c2 \u03c4\u03b9\u03bc\u03ad\u03c2 \u0391=0.5  \u03ad\u03c9\u03c2  \u0391=5");
   getElement("slider_per")
        .setProperty("value","4.99972")
        .setProperty("minimum","4")
        .setProperty("maximum","40")
        .setProperty("tooltip","\u039a\u03b1\u03b8\u03bf\u03c1\u03b9\u03c3\u03bc\u03cc\u03c2 \u03c4\u03b7\u03c2 \u03c0\u03b5\u03c1\u03b9\u03cc\u03b4\u03bf\u03c5 \u03bc\u03b5 \u03bf\u03c1\u03b9\u03b1\u03ba\u03ad\u03c2 \u03c4\u03b9\u03bc\u03ad\u03c2 \u03a4=4sec  \u03ad\u03c9\u03c2  \u03a4=40sec.");
   getElement("value");
   getElement("field_fo")
        .setProperty("value","0")
        .setProperty("format","0.000")
        .setProperty("background","WHITE")
        .setProperty("tooltip","\u039f\u03c1\u03af\u03c3\u03c4\u03b5 \u03c4\u03b7\u03bd \u03c4\u03b9\u03bc\u03ae \u03c4\u03b7\u03c2 \u03b1\u03c1\u03c7\u03b9\u03ba\u03ae\u03c2 \u03c6\u03ac\u03c3\u03b7\u03c2 \u03ba\u03b1\u03b9 \u03c0\u03b1\u03c4\u03ae\u03c3\u03c4\u03b5 Enter");
   getElement("field_x0")
        .setProperty("value","2")
        .setProperty("format","0.000")
        .setProperty("background","WHITE")
        .setProperty("tooltip","\u039f\u03c1\u03af\u03c3\u03c4\u03b5 \u03c4\u03b7\u03bd \u03c4\u03b9\u03bc\u03ae \u03c4\u03bf\u03c5 \u03c0\u03bb\u03ac\u03c4\u03bf\u03c5\u03c2 \u03ba\u03b1\u03b9 \u03c0\u03b1\u03c4\u03ae\u03c3\u03c4\u03b5 Enter");
   // field_w gets back value 5 and format "00.000", which shows as "05.000".
   getElement("field_w")
        .setProperty("value","5")
        .setProperty("format","00.000")
        .setProperty("background","WHITE")
        .setProperty("tooltip","\u039f\u03c1\u03af\u03c3\u03c4\u03b5 \u03c4\u03b7\u03bd \u03c4\u03b9\u03bc\u03ae \u03c4\u03b7\u03c2 \u03c0\u03b5\u03c1\u03b9\u03cc\u03b4\u03bf\u03c5 \u03ba\u03b1\u03b9 \u03c0\u03b1\u03c4\u03ae\u03c3\u03c4\u03b5 Enter");
   getElement("play")
        .setProperty("size","300,20")
        .setProperty("background","200,220,208");
   getElement("toolBar4")
        .setProperty("orientation","HORIZONTAL");
   // play2 keeps its variable and both actions; only its images, tooltip and backgrounds are
   // restored.
   getElement("play2")
        .setProperty("tooltip","Play - Pause")
        .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
        .setProperty("background","WHITE")
        .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")
        .setProperty("backgroundOff","WHITE");
   getElement("toolBar42");
   getElement("reset")
        .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
        .setProperty("background","WHITE")
        .setProperty("tooltip","\u0395\u03c0\u03b1\u03bd\u03b1\u03c6\u03bf\u03c1\u03ac \u03c3\u03c4\u03b7\u03bd \u03b8\u03ad\u03c3\u03b7 x=0  \u03bc\u03b5 \u03c4\u03b1 \u03bd\u03ad\u03b1 \u03c3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03b1 \u03ba\u03af\u03bd\u03b7\u03c3\u03b7\u03c2");
   getElement("toolBar5");
   getElement("step")
        .setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif")
        .setProperty("background","WHITE")
        .setProperty("tooltip","\u03a4\u03bf \u03c3\u03cd\u03c3\u03c4\u03b7\u03bc\u03b1 \u03bc\u03b5\u03c4\u03ac \u03b1\u03c0\u03bf \u03c7\u03c1\u03cc\u03bd\u03bf dt=0.05 sec");
   getElement("toolBar52");
   getElement("maze")
        .setProperty("text","\u039c\u03AC\u03b6\u03B1 m=");
   getElement("field")
        .setProperty("value","4")
        .setProperty("format","0")
        .setProperty("background","WHITE")
        .setProperty("tooltip","\u039f\u03c1\u03af\u03c3\u03c4\u03b5 \u03c4\u03b7\u03bd \u03c4\u03b9\u03bc\u03ae \u03c4\u03b7\u03c2 \u03bc\u03ac\u03b6\u03b1\u03c2 \u03c3\u03c4\u03b1 \u03cc\u03c1\u03b9\u03b1 m=1 \u03ad\u03c9\u03c2 m=16. \u0391\u03ba\u03ad\u03c1\u03b1\u03b9\u03b1 \u03c4\u03b9\u03bc\u03ae");
   getElement("labelkk")
        .setProperty("text","  D = ");
   getElement("fieldkk")
        .setProperty("editable","false")
        .setProperty("background","WHITE")
        .setProperty("foreground","BLUE")
        .setProperty("font","Monospaced,BOLD,12")
        .setProperty("tooltip","\u0397 \u03c3\u03c4\u03b1\u03b8\u03b5\u03c1\u03ac \u03b5\u03c0\u03b1\u03bd\u03b1\u03c6\u03bf\u03c1\u03ac\u03c2 \u03c4\u03b7\u03c2 \u03c4\u03b1\u03bb\u03ac\u03bd\u03c4\u03c9\u03c3\u03b7\u03c2");
   getElement("panel2")
        .setProperty("size","400,100");
   // Reselects the first tab, so every reset returns the plots to Ux.
   getElement("tabbedPanel")
        .setProperty("tabTitles","U(t) x(t),K(t) v(t),K(t) U(t),K(x) U(x) ")
        .setProperty("selected","0")
        .setProperty("size","400,100")
        .setProperty("background","WHITE")
        .setProperty("tooltip","\u0394\u03c5\u03bd\u03b1\u03bc\u03b9\u03ba\u03ae \u03b5\u03bd\u03ad\u03c1\u03b3\u03b5\u03b9\u03b1 \u03ba\u03b1\u03b9 \u03b1\u03c0\u03bf\u03bc\u03ac\u03ba\u03c1\u03c5\u03bd\u03c3\u03b7 \u03bc\u03b5 \u03c4\u03bf\u03bd \u03c7\u03c1\u03cc\u03bd\u03bf,\u039a\u03b9\u03bd\u03b7\u03c4\u03b9\u03ba\u03ae \u03b5\u03bd\u03ad\u03c1\u03b3\u03b5\u03b9\u03b1 \u03ba\u03b1\u03b9 \u03c4\u03b1\u03c7\u03cd\u03c4\u03b7\u03c4\u03b1 \u03bc\u03b5 \u03c4\u03bf\u03bd \u03c7\u03c1\u03cc\u03bd\u03bf,\u039a\u03b9\u03bd\u03b7\u03c4\u03b9\u03ba\u03ae \u03ba\u03b1\u03b9 \u0394\u03c5\u03bd\u03b1\u03bc\u03b9\u03ba\u03ae \u0395\u03bd\u03ad\u03c1\u03b3\u03b5\u03b9\u03b1 \u03bc\u03b5 \u03c4\u03bf\u03bd \u03c7\u03c1\u03cc\u03bd\u03bf,\u039a\u03b9\u03bd\u03b7\u03c4\u03b9\u03ba\u03ae \u03ba\u03b1\u03b9 \u0394\u03c5\u03bd\u03b1\u03bc\u03b9\u03ba\u03ae \u03b5\u03bd\u03ad\u03c1\u03b3\u03b5\u03b9\u03b1 \u03bc\u03b5 \u03c4\u03b7\u03bd \u03b8\u03ad\u03c3\u03b7");
   // Plot panels get back autoscaling, titles and axis types; their min/max values and corner
   // messages stay bound to model methods.
   getElement("Ux")
        .setProperty("autoscaleX","true")
        .setProperty("autoscaleY","true")
        .setProperty("title","U=U(t) \u03ba\u03b1\u03b9 x=x(t)")
        .setProperty("axesType","CARTESIAN3")
        .setProperty("titleX","\u03a7\u03c1\u03cc\u03bd\u03bf\u03c2 t")
        .setProperty("titleY","\u0394\u03c5\u03bd\u03b1\u03bc\u03b9\u03ba\u03ae U \u03b1\u03c0\u03bf\u03bc\u03ac\u03ba\u03c1\u03c5\u03bd\u03c3\u03b7 x")
        .setProperty("background","WHITE");
   getElement("trailx1")
        .setProperty("norepeat","true")
        .setProperty("lineColor","ORANGE")
        .setProperty("lineWidth","2");
   getElement("trailU")
        .setProperty("norepeat","true")
        .setProperty("lineColor","RED")
        .setProperty("lineWidth","2");
   getElement("Kv")
        .setProperty("autoscaleX","true")
        .setProperty("autoscaleY","true")
        .setProperty("title","\u039a=\u039a(t)  \u03ba\u03b1\u03b9  v=v(t)")
        .setProperty("axesType","CARTESIAN3")
        .setProperty("titleX","\u03a7\u03c1\u03cc\u03bd\u03bf\u03c2 t")
        .setProperty("titleY","\u039a\u03b9\u03bd\u03b7\u03c4\u03b9\u03ba\u03ae \u039a        \u03a4\u03b1\u03c7\u03cd\u03c4\u03b7\u03c4\u03b1 v")
        .setProperty("background","WHITE");
   getElement("trailv1")
        .setProperty("norepeat","true")
        .setProperty("lineColor","ORANGE")
        .setProperty("lineWidth","2");
   getElement("trailK")
        .setProperty("norepeat","true")
        .setProperty("lineColor","BLUE")
        .setProperty("lineWidth","2");
   getElement("KUt")
        .setProperty("autoscaleX","true")
        .setProperty("autoscaleY","true")
        .setProperty("title","K=K(t) , U=U(t) , E=E(t)")
        .setProperty("axesType","CARTESIAN3")
        .setProperty("titleX","\u03a7\u03c1\u03cc\u03bd\u03bf\u03c2 t")
        .setProperty("titleY","K\u03b9\u03bd\u03b7\u03c4\u03b9\u03ba\u03ae \u039a     \u0394\u03c5\u03bd\u03b1\u03bc\u03b9\u03ba\u03ae U")
        .setProperty("background","WHITE");
   getElement("trailx")
        .setProperty("norepeat","true")
        .setProperty("lineColor","RED")
        .setProperty("lineWidth","2");
   getElement("trailv")
        .setProperty("norepeat","true")
        .setProperty("lineColor","BLUE")
        .setProperty("lineWidth","2");
   getElement("traila2")
        .setProperty("norepeat","true")
        .setProperty("lineColor","BLACK")
        .setProperty("lineWidth","2");
   getElement("K_U")
        .setProperty("autoscaleX","true")
        .setProperty("autoscaleY","true")
        .setProperty("title","K(x) , U(x) , E(x)")
        .setProperty("axesType","CARTESIAN3")
        .setProperty("titleX","\u0391\u03c0\u03bf\u03bc\u03ac\u03ba\u03c1\u03c5\u03bd\u03c3\u03b7 x")
        .setProperty("titleY","\u0395\u03bd\u03ad\u03c1\u03b3\u03b5\u03b9\u03b5\u03c2")
        .setProperty("background","WHITE");
   getElement("trailUx")
        .setProperty("norepeat","true")
        .setProperty("lineColor","RED")
        .setProperty("lineWidth","2");
   getElement("trailKx")
        .setProperty("norepeat","true")
        .setProperty("lineColor","BLUE")
        .setProperty("lineWidth","2");
   getElement("trailee")
        .setProperty("norepeat","true")
        .setProperty("lineColor","BLACK")
        .setProperty("lineWidth","2");
   // segment2 keeps its bindings to x and ee; only its fixed y, width, positioning and colour are
   // restored.
   getElement("segment2")
        .setProperty("y","0")
        .setProperty("sizeX","0")
        .setProperty("elementposition","NORTH_EAST")
        .setProperty("lineColor","GREEN")
        .setProperty("lineWidth","2");

    // Clears every block before super.reset(). Otherwise a variable blocked by blockVariable and
    // never read back would keep being skipped by propagateValues after the reset.
    __f0_canBeChanged__ = true;
    __m_canBeChanged__ = true;
    __x0_canBeChanged__ = true;
    __x01_canBeChanged__ = true;
    __per_canBeChanged__ = true;
    __w_canBeChanged__ = true;
    __kk_canBeChanged__ = true;
    __v0_canBeChanged__ = true;
    __v01_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __v_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __maxy_canBeChanged__ = true;
    __ee_canBeChanged__ = true;
    __orio_canBeChanged__ = true;
    __orio1_canBeChanged__ = true;
    __showar_canBeChanged__ = true;

    // The library reset runs last, after this view's own property restores and flag changes.
    super.reset();
  }

}
