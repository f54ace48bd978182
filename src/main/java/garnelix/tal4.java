/*
 * Simulates a one-dimensional harmonic oscillator (dx/dt = v, dv/dt = -w²x) and feeds the values a
 * view needs to draw its motion and energies. Public fields hold the model state, and the reset
 * and initialization methods derive w, the spring constant kk, the start position and velocity,
 * and the energy ee from the phase f0, amplitude x0, period per and mass m. An inner ODE object
 * copies x, v and t into a three-slot array, advances that array with an event solver, and copies
 * the result back into the fields. After each step a constraint pauses the run every two periods.
 * The many small _method_for_ methods compute axis ranges, arrow sizes, energy trails and labels
 * from the same shared fields.
 */
package garnelix;

import java.awt.Dimension;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.Experiment;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.tools.ResourceLoader;

public class tal4 extends Model {

	//--------------------------------------------------------------------------
	//  Fields
	//--------------------------------------------------------------------------
	
	// --------------------------
	// Simulation and view
	// --------------------------
	
	public tal4Simulation _simulation = null;
	public tal4View _view = null;
  public tal4 _model = this;
	
	/**
	 * Maps a page title to every localized variant stored for it; it is static, so all instances
	 * share the same registrations.
	 */
	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap= new HashMap<String,Set<HtmlPageInfo>> ();

	//--------------------------------------------------------------------------
	//  Method used to add an HTML Page info (localized)
	//--------------------------------------------------------------------------

	public static void _addHtmlPageInfo(String title, String localeName, String pagePath, String defaultPagePath) {
		// Creates the set for a title on first use. If the locale name is unknown, the set is
		// still created but stays empty, so later lookups for that title return null.
		Set<HtmlPageInfo> localizedPages = __htmlPagesMap.get(title);
		if (localizedPages == null) {
			localizedPages = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put( title, localizedPages);
		}
		LocaleItem item = LocaleItem.getLocaleItem(localeName);
		if (item != null)
			localizedPages.add(new HtmlPageInfo(item,pagePath,defaultPagePath));
	}

	//--------------------------------------------------------------------------
	//  Static method used to obtain stored information of HTML pages
	//--------------------------------------------------------------------------

	public static HtmlPageInfo _getHtmlPageClassInfo(String title,
			LocaleItem desiredItem) {
		// Unknown titles return null. Otherwise an exact locale match is returned as soon as it is
		// found; if none matches, the entry marked as the default locale is returned, or null when
		// there is none.
		Set<HtmlPageInfo> localizedPages = __htmlPagesMap.get(title);
		if (localizedPages == null)
			return null;
		HtmlPageInfo pageInfo, defaultPageInfo = null;
		Iterator<HtmlPageInfo> it = localizedPages.iterator();
		while (it.hasNext()) {
			pageInfo = it.next();
			if (pageInfo.getLocaleItem().isDefaultItem())
				defaultPageInfo = pageInfo;
			if (pageInfo.getLocaleItem().equals(desiredItem))
				return pageInfo;
		}
		return defaultPageInfo;
	}

	//--------------------------------------------------------------------------
	//  Method used to obtain stored information of HTML pages (localized)
	//--------------------------------------------------------------------------

	public HtmlPageInfo _getHtmlPageInfo(String title, LocaleItem desiredItem) {
		return tal4._getHtmlPageClassInfo(title,desiredItem);
	}

  //--------------------------------------------------------------------------
  //  Interface for launching the model
  //--------------------------------------------------------------------------

	public static String _getEjsModel() { return "/tal4.ejs"; }
	public static String _getModelDirectory() { return ""; }
	public static Dimension _getEjsAppletDimension() { return new Dimension (800, 323); }
	public static Set<String> _getEjsResources() {
		return new HashSet<String>();
	}
	static {
		// Sets the superclass translator once, when the class loads, before any instance is built.
		__translatorUtil = new TranslatorUtil();
	}

  /**
   * Reads launch options and system properties before a model is built, so that both main and
   * getModelPane share the same setup.
   */
  public static boolean _common_initialization(String[] args) {
    String lookAndFeel = null;
    boolean decorateWindows=true;
    if(args!=null) {
      for(int i=0; i<args.length;i++) {
        if(args[i].equals("-_lookAndFeel")) {
          // The option takes its value from the next argument, and the index skips past that
          // value.
          lookAndFeel = args[++i];
        }
        else if(args[i].equals("-_decorateWindows")) {
          decorateWindows = true;
        }
        else if(args[i].equals("-_doNotDecorateWindows")) {
          decorateWindows = false;
        }
      }
    }
    if(lookAndFeel!=null) {
      OSPRuntime.setLookAndFeel(decorateWindows,lookAndFeel);
    }
    
    ResourceLoader.addSearchPath(".");
    boolean found = false;
    // Each property is read inside its own try block, so a missing or bad property leaves that
    // setting unchanged and does not stop the rest.
    try { if ("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode (true); }
    catch(Exception exc) {}
    // The found flag only records whether the library path was already set here; both branches set
    // the same path, so it is set exactly once.
    try { if (System.getProperty("osp_ejs") != null) {
    	Simulation.setPathToLibrary("C:/EJS_4.3.7/bin/config/");
    	found = true;
    }}
    catch(Exception exc) { found = false; }
    // When the screen property is absent or not a number, parseInt throws, and the exception is
    // caught, so the default screen stays as it was.
    try { EjsControl.setDefaultScreen (Integer.parseInt(System.getProperty("screen"))); }
    catch(Exception exc) {}

		if (!found) Simulation.setPathToLibrary("C:/EJS_4.3.7/bin/config/"); 
		return true;
  } 

  public static void main(String[] args) {
	if(!_common_initialization(args)) {
      if(OSPRuntime.isLauncherMode()) return;
      System.exit(-1);  // Fatal error
    }
		new tal4(args);
	}

	/**
	 * Builds a model whose main window is named drawingFrame under the given parent, and returns
	 * that window's component so that a host frame can embed it.
	 */
	public static JComponent getModelPane(String[] args, JFrame parent)
	{
		if(!_common_initialization(args)) return null;
		tal4 model = new tal4("drawingFrame",parent,null,null,args,true);
    return (JComponent) model._getView().getComponent("drawingFrame");
	}

	//--------------------------------------------------------------------------
	//  Constructor that changes the default parameters
	//--------------------------------------------------------------------------
    
  public tal4() {
    this(null,null,null,null,null,false);
  }

  public tal4(String[] args) {
    this(null,null,null,null,args,true);
  }
    
	/**
	 * Keeps control windows hidden while the simulation and its view are built, then lifts that.
	 * The arguments are passed on to the simulation only after the view exists.
	 */
	public tal4(String _name,java.awt.Frame _frame,URL _url,LauncherApplet _applet,String[] _arguments,boolean _ejsRunning) {
		ControlWindow.setKeepHidden(true);
		__theArguments = _arguments;
		__theApplet = _applet;
		java.text.NumberFormat format = java.text.NumberFormat.getInstance();
    if(format instanceof java.text.DecimalFormat) {
      ((java.text.DecimalFormat)format).getDecimalFormatSymbols().setDecimalSeparator('.');
    }

		_simulation = new tal4Simulation(this,_name,_frame,_url,_ejsRunning);
		// The simulation is built with this model, so its view has to be cast back to this model's
		// own view type.
		_view = (tal4View) _simulation.getView();
		_simulation.processArguments(_arguments);
		ControlWindow.setKeepHidden(false);
	}
	
  public String _getClassEjsModel() { return _getEjsModel(); }
	public Set<String> _getClassEjsResources() { return _getEjsResources(); }
  public String _getClassModelDirectory() { return _getModelDirectory(); }
	public View _getView(){ return _view; }
	public Simulation _getSimulation() { return _simulation; }
	
	/** Builds the experiment list for this model */
	public List<Experiment> _getExperiments() {
		return new ArrayList<Experiment>();
	}

	/** Builds a new experiment with the given name; this model has none */
	public Experiment _createExperiment(String _id) {
		return null;
	}

	public int _getPreferredStepsPerDisplay() { return 1; }
	
	//--------------------------------------------------------------------------
	//  Reset part of the model
	//--------------------------------------------------------------------------
	
	public void _resetModel() {
		_isEnabled_initialization1 = true;
		_isEnabled_evolution1 = true;
		_isEnabled_constraints1 = true;

		f0=0;
		m=4;
		x0=2.0;
		// Start values with the defaults: w = 2π/5 ≈ 1.257, kk = 4·w² ≈ 6.32 and v0 = 2·w ≈ 2.51.
		// With f0 = 0, x starts at 0 and v at v0.
		x01=x0*Math.sin(f0);
		per=5.0;
		w=2.0*Math.PI/per;
		kk=m*w*w;
		v0=x0*w;
		v01=v0*Math.cos(f0);
		t=0.0;
		dt=0.05;
		v=v01;
		x=x01;
		// Sets the largest of amplitude, peak speed and peak acceleration. With the defaults this
		// is max(2, 2.51, 3.16) ≈ 3.16.
		maxy=Math.max(x0,Math.max(v0,v0*w));
		// Total energy equals the peak kinetic energy: 0.5·4·2.51² ≈ 12.6. Because kk = m·w², this
		// also equals the peak potential energy 0.5·kk·x0².
		ee=0.5*m*v0*v0;
		orio=1;
		orio1=0;
		showar=false;

		_ODEi_evolution1 = new _ODE_evolution1();
		
	}
	
	//--------------------------------------------------------------------------
	//  Initialize the ODE solvers
	//--------------------------------------------------------------------------
	
	public void _initializeSolvers() {
		// Initializes every ODE registered in the table. Only the evolution page registers one
		// here.
		for (EJSODE ode : _privateOdesList.values()) {
			ode.initializeSolver();
		}
	}

	//--------------------------------------------------------------------------
	//  Initialize the model
	//--------------------------------------------------------------------------
	
	public void _initializeModel() {
		__shouldBreak=false;
		// The initialization page runs before the solvers are initialized, so the solver reads the
		// freshly derived x, v and t. If __shouldBreak gets set, the solvers are left alone.
		if (_isEnabled_initialization1) _initialization1();
		if (__shouldBreak) return;
		_initializeSolvers();
	}

	/**
	 * Only flags the solver. The actual reinitialization happens on the next step.
	 */
	public void _automaticResetSolvers() {
		_ODEi_evolution1.automaticResetSolver();
	}
	
	//--------------------------------------------------------------------------
	//  Reset the solvers
	//--------------------------------------------------------------------------
	
	public void _resetSolvers() {
		_ODEi_evolution1.resetSolver();
	}
	
	//--------------------------------------------------------------------------
	//  Step forward
	//--------------------------------------------------------------------------
  
	public void _stepModel() {
		__shouldBreak=false;
		// The page flag controls stepping. The ODE's own enabled flag is separate and is not
		// changed here.
		if (_isEnabled_evolution1) _ODEi_evolution1.step();
	}

	//--------------------------------------------------------------------------
	//  Update some entities
	//--------------------------------------------------------------------------
  
	public void _updateModel() {
		__shouldBreak=false;
		if (_isEnabled_constraints1) _constraints1();
		if (__shouldBreak) return;
	}
	
	//--------------------------------------------------------------------------
	//  Memory release
	//--------------------------------------------------------------------------
  
	public void _freeMemory() {
		// Marks the simulation ended and drops the solver reference, so a later step would fail
		// rather than advance.
		getSimulation().setEnded();
		_ODEi_evolution1 = null;
		System.gc();
	}
	
	//--------------------------------------------------------------------------
	//  ODES
	//--------------------------------------------------------------------------

	protected Hashtable<String,EJSODE> _privateOdesList = new Hashtable<String,EJSODE>();
	
	/**
	 * An unknown name returns null from the table. A null name makes Hashtable throw, and the
	 * catch turns that into null too.
	 */
	public EJSODE _getODE(String odeName) {
		try { return _privateOdesList.get(odeName); } 
		catch(Exception exc) { return null; }
	}
	
	public ODEInterpolatorEventSolver _getEventSolver(String odeName) {
		// For an unknown name, calling getEventSolver on null throws, and the catch returns null.
		try { return _privateOdesList.get(odeName).getEventSolver(); } 
		catch(Exception exc) { return null; }
	}

	public void _setSolverClass (String odeName, Class<?> solver) {
		try { _privateOdesList.get(odeName).setSolverClass(solver); }
		catch(Exception exc) { System.err.println("There is no ODE with this name "+ odeName); }
	}

	public String _setSolverClass (String odeName, String solver) {
		if (solver == null) {
	        System.err.println("Null solver class name!");
	        return null;
		}
		// Returns the full class name picked by the ODE, or null when the ODE name is unknown or
		// the solver name is not recognized.
		try { return _privateOdesList.get(odeName).setSolverClass(solver); }
		catch(Exception exc) { System.err.println("There is no ODE with this name "+ odeName); }
		return null;
	}
  
	
	//--------------------------------------------------------------------------
	//  Variables 
	//--------------------------------------------------------------------------
	
	public double f0=0;
	public int m=4;
	public double x0=2.0;
	/**
	 * These initializers compute the same values as _resetModel and depend on field order, because
	 * each one reads fields declared above it.
	 */
	public double x01=x0*Math.sin(f0);
	public double per=5.0;
	public double w=2.0*Math.PI/per;
	public double kk=m*w*w;
	public double v0=x0*w;
	public double v01=v0*Math.cos(f0);
	public double t=0.0;
	public double dt=0.05;
	public double v=v01;
	public double x=x01;
	public double maxy=Math.max(x0,Math.max(v0,v0*w));
	public double ee=0.5*m*v0*v0;
	/**
	 * orio counts the two-period marks already passed and starts at 1. orio1 is used only inside
	 * the constraint.
	 */
	public int orio=1;
	public int orio1=0;
	public boolean showar=false;
	
	private boolean _isEnabled_initialization1=true;
	private boolean _isEnabled_evolution1=true;
	private boolean _isEnabled_constraints1=true;
	private _ODE_evolution1 _ODEi_evolution1;
	
	/**
	 * The three page names are checked independently, so any other name only prints a warning.
	 * Turning the evolution page on or off also flags the solver to reinitialize from the current
	 * state.
	 */
	public void _setPageEnabled(String pageName, boolean enabled) {
		boolean ok = false;
		if ("Init Page".equals(pageName)) {
			ok = true;
			_isEnabled_initialization1 = enabled;
		}
		if ("Evol Page".equals(pageName)) {
			ok = true;
			_isEnabled_evolution1 = enabled;
			_automaticResetSolvers();
		}
		if ("FixRel Page".equals(pageName)) {
			ok = true;
			_isEnabled_constraints1 = enabled;
		}
		if (!ok) {
			System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
		}
	}
	
	
	//--------------------------------------------------------------------------
	//  Model Behaviour
	//--------------------------------------------------------------------------


	public void _initialization1() {
		t=0.0;
		x01=x0*Math.sin(f0);
		w=2.0*Math.PI/per;
		kk=m*w*w;
		v0=x0*w;
		ee=0.5*m*v0*v0;
		v01=v0*Math.cos(f0);
		v=v01;
		x=x01;
		maxy=Math.max(x0,Math.max(v0,v0*w));
		orio=1;
		orio1=0;
    	
	}
    
	//--------------------------------------------------------------------------
	//  The evolution
	//--------------------------------------------------------------------------
	
    
	private class _ODE_evolution1 implements EJSODE {
        
		// solver
		private ODESolverInterpolator __solver=null;
		/**
		 * Wraps the plain solver and is what stepping, tolerances and error codes go through.
		 */
		private ODEInterpolatorEventSolver __eventSolver=null; 
		private Class<?> __solverClass=null;
		
		// state
		private double[] __state=null;
        
		// error
		private boolean __ignoreErrors = false;
        
		// other flags
		private boolean __mustInitialize = true;
		private boolean __isEnabled=true;
		private boolean __mustUserReinitialize=false;
		/**
		 * Set whenever the stored state no longer matches the model fields, so the next step
		 * reinitializes the solver from the fields.
		 */
		private boolean __mustReinitialize=true;
        
        
		/**
		 * Starts with a Cash–Karp 4/5 solver and registers itself under the evolution page name;
		 * this is the name that _getODE and _setSolverClass look up.
		 */
		_ODE_evolution1() {
			__solverClass=org.opensourcephysics.numerics.rk.CashKarp45.class;
			__instantiateSolver();
			_privateOdesList.put("Evol Page", this);
		}
        
		public ODEInterpolatorEventSolver getEventSolver() { return __eventSolver; }
		public void setSolverClass(Class<?> newClass) { 
			__solverClass = newClass;
			__instantiateSolver();
		}
		/**
		 * Matches keywords in lower case, in this order, so "Euler-Richardson" hits the euler
		 * branch and then rich. Inside the fehl branch, a name with 7 such as "fehlberg78" gets
		 * Fehlberg78 and any other gets Fehlberg8. Inside the dorm/dopri branch, "dopri853" gets
		 * Dopri853 and "dopri5" gets Dopri5. An unrecognized name returns null and leaves the
		 * solver unchanged.
		 */
		public String setSolverClass(String newClass) {
			String prefix = "org.opensourcephysics.numerics.";
			String _newClass = newClass.trim().toLowerCase();
			if (_newClass.indexOf("euler")>=0) {
				if (_newClass.indexOf("rich")>=0)  newClass = prefix+"rk.EulerRichardson"; else newClass = prefix+"rk.Euler";
			} else if (_newClass.indexOf("verlet")>=0) {
				newClass = prefix+"symplectic.VelocityVerlet";
			} else if ((_newClass.indexOf("runge")>=0) || (_newClass.indexOf("rk4")>=0)) {
				newClass = prefix+"rk.RK4";
			} else if (_newClass.indexOf("boga")>=0) {
				newClass = prefix+"rk.BogackiShampine23";
			} else if (_newClass.indexOf("cash")>=0) {
				newClass = prefix+"rk.CashKarp45";
			} else if (_newClass.indexOf("fehl")>=0) {
				if (_newClass.indexOf("7")>=0) newClass = prefix+"rk.Fehlberg78"; else newClass = prefix+"rk.Fehlberg8";
			} else if ((_newClass.indexOf("dorm")>=0) || (_newClass.indexOf("dopri")>=0)) {
				if (_newClass.indexOf("8")>=0) newClass = prefix+"rk.Dopri853"; else newClass = prefix+"rk.Dopri5";
			} else if (_newClass.indexOf("radau")>=0) {
				newClass = prefix+"rk.Radau5";
			} else if (_newClass.indexOf("qss")>=0) {
				newClass = prefix+"qss.Qss3";
			} else {
				System.err.println("There is no solver with this name "+ _newClass);
				return null;
			}
			try { 
				// A class that fails to load only prints a stack trace, and the chosen name is
				// still returned.
				setSolverClass(Class.forName(newClass));
			} catch (Exception exc) { exc.printStackTrace(); }
			return newClass;
		}
        
		private void __instantiateSolver() {
			// The new array starts at zeros, so pushing nonzero x, v or t flags a
			// reinitialization.
			__state=new double[3];
			__pushState();
			try { 
				// The solver class must have a public constructor that takes an ODE; it then reads
				// rates from this object.
				__solver=(ODESolverInterpolator) __solverClass.getDeclaredConstructor(ODE.class).newInstance(this);
				} catch (Exception exc) { exc.printStackTrace(); }
			__eventSolver = new ODEInterpolatorEventSolver(__solver);
			// Makes the next step call initializeSolver before it advances.
			__mustInitialize = true;
		}
        
		public void setEnabled (boolean trueFalse) { 
			__isEnabled = trueFalse;
		}
        
		public double getIndependentVariableValue() {
			return __eventSolver.getIndependentVariableValue();
		}
        
		public double getInternalStepSize() {
			return __eventSolver.getSolver().getInternalStepSize();
		}

		//--------------------------------------------------------------------------
		//  Method used to known in advance some characteristics of the ODE
		//--------------------------------------------------------------------------
  		public boolean isAccelerationIndependentOfVelocity() {
			return false;
		}

		/**
		 * Loads the current fields into the state, drops any events, and sets the step, tolerance
		 * and step-limit settings on the event solver. It forces a reinitialize and clears the
		 * first-use flag.
		 */
		public void initializeSolver() {
			__pushState();
			__eventSolver.removeAllEvents();
			// Each step advances t by dt.
			__eventSolver.initialize(dt);
	        __eventSolver.setBestInterpolation(false);
	        __eventSolver.setMaximumInternalSteps(10000);
			__eventSolver.setEstimateFirstStep(false);
			__eventSolver.setEnableExceptions(false);
        	__eventSolver.setTolerances(1.0E-5,1.0E-5);
			__mustReinitialize = true;
			__mustInitialize = false;
		}
        
		/**
		 * Copies x, v and t into the state slots in that fixed order, the same order getRate and
		 * __privateStep use. Any value that differs from what the solver holds flags a
		 * reinitialization, so edits made outside the solver are picked up. After a plain step the
		 * values match and no flag is set.
		 */
		private void __pushState() {
			int i=0;
			if (__state[i]!=x) __mustReinitialize=true;
			__state[i++]=x;
			if (__state[i]!=v) __mustReinitialize=true;
			__state[i++]=v;
			if (__state[i]!=t) __mustReinitialize=true;
			__state[i++]=t;
		}
        
		public void resetSolver() {
			__mustUserReinitialize=true;
		}
        
		public void automaticResetSolver() {
			__mustReinitialize=true;
		}
        
		/**
		 * YES stops all later error dialogs. CANCEL pauses the run. NO continues, and in each case
		 * the solver reinitializes on the next step.
		 */
		private void __errorAction() {
			if (__ignoreErrors) return;
			System.err.println(__eventSolver.getErrorMessage());
			int selection=JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()),Simulation.getEjsString("ODEError.Continue"),Simulation.getEjsString("Error"),JOptionPane.YES_NO_CANCEL_OPTION);
			if (selection==JOptionPane.YES_OPTION) __ignoreErrors=true;
			else if (selection==JOptionPane.CANCEL_OPTION) _pause();
			__mustReinitialize=true;
		}
        
		public double step() {
			return __privateStep(false);
		}
        
		public double solverStep() { return __privateStep(true); }

		/**
		 * Resets the step size and tolerances before every step, so a changed dt takes effect
		 * right away. A user reset takes priority over an automatic one and clears both flags.
		 * Afterwards the advanced state is copied back into the fields in x, v, t order.
		 */
		private double __privateStep(boolean customStepSize) {
			if (!__isEnabled) return 0;
	        if (__mustInitialize) initializeSolver();
			__eventSolver.setStepSize(dt);
			__eventSolver.setInternalStepSize(dt);
	        __eventSolver.setMaximumInternalSteps(10000);
	        __eventSolver.setTolerances(1.0E-5,1.0E-5);
			__pushState();
			if (__mustUserReinitialize) {
				__eventSolver.userReinitialize();
				__mustUserReinitialize=false;
				__mustReinitialize=false;
				if (__eventSolver.getErrorCode()!=0) __errorAction();
			} else if (__mustReinitialize) {
				__eventSolver.reinitialize();
				__mustReinitialize=false;
				if (__eventSolver.getErrorCode()!=0) __errorAction();
			}
			// solverStep takes the solver's own maximum step, while step advances by dt.
			double result=(customStepSize?__eventSolver.maxStep():__eventSolver.step());
			int i=0;
			x=__state[i++];
			v=__state[i++];
			t=__state[i++];
			if (__eventSolver.getErrorCode()!=0) __errorAction();
			return result;
		}
		
		public double[] getState() { return __state; }
        
		public void getRate(double[] _state, double[] _rate) {
      		_rate[_rate.length-1] = 0;
            int _i=-1; // state index
    				// These locals shadow the fields, so the rate is computed at whatever trial
    				// state the solver passes in, not at the current model values. Only w is read
    				// from the fields.
    				double x=_state[++_i];
    				double v=_state[++_i];
    				double t=_state[++_i];
      				_i=0; // rate index
     				_rate[_i++]=v; // (d x)/(d t) = v
        			// Uses w² directly, so m changes the energies shown but not the motion.
        			_rate[_i++]=-w*w*x; //(dv)/(dt)=-w^2x
        			_rate[_i++]=1.0; // (d t)/(d t)=1
		}      
    }
	
    
	/**
	 * Runs after each step as a fixed relation. Because _initialization1 puts orio back to 1, the
	 * pauses restart after every reinitialization.
	 */
	public void _constraints1() {
		// Pauses the run each time t passes another two periods. orio counts how many two-period
		// marks have been passed, and orio1 goes 0 to 1 and straight back to 0, so every mark
		// pauses. With per=5 the run pauses at the first step where t≥10, then t≥20, and so on.
		// Since t moves in steps of dt, the pause can land up to one step past the mark.
		if(t>=orio*2*per) {
			orio1++;
			if(orio1==1) {
				orio1=0;
				_pause();
				}
			orio=orio+1;
			}
	}
	public double _method_for_arrow_v_sizeX() {
  		// Velocity arrow length, scaled by √per/4. With the defaults, a peak v of 2.51 gives about
  		// 1.40.
  		return v*Math.sqrt(per)/4.0;
  	}
	
	public double _method_for_arrow_a_sizeX() {
  		// Acceleration is -w²x, scaled by √per/6 so the arrow stays comparable in size to the
  		// velocity arrow.
  		return -w*w*x*Math.sqrt(per)/6.0;
  	}
	
	public double _method_for_minus_a_x() {
  		return  -x0; 
  	}
	
	public double _method_for_textv_x() {
  		// Places the velocity label at the tip of its arrow, which is x plus the arrow length.
  		return  x+v*Math.sqrt(per)/4.0; 
  	}
	
	public double _method_for_texta_x() {
  		return  x-w*w*x*Math.sqrt(per)/6.0; 
  	}
	
	public double _method_for_field_a2_variable() {
  		return  -w*w*x;
  	}
	
	public double _method_for_slider_fo_maximum() {
  		return  2*Math.PI; 
  	}
	
	public boolean _method_for_slider_fo_enabled() {
  		return  _isPaused();
  	}
	
	public void _method_for_slider_fo_pressaction() {
        _initialize(); 
  	}
	
	public void _method_for_slider_fo_dragaction() {
        _initialize();
	} 	

	public boolean _method_for_slider_x0_enabled() {
  		return  _isPaused();
  	}
	
	public void _method_for_slider_x0_pressaction() {
        _initialize(); 
  	}
	
	public void _method_for_slider_x0_dragaction() {
        _initialize();
	} 	
  

	public boolean _method_for_slider_per_enabled() {
  		return  _isPaused();
  	}

	
	public void _method_for_slider_per_dragaction() {
        _initialize();
	} 	

	public boolean _method_for_field_fo_editable() {
  		return  _isPaused();
  	}
	
	public void _method_for_field_fo_action() {
        // Clamps the typed phase to [0, 2π], matching the slider maximum, before calling
        // _initialize.
        f0=Math.max(0.0,f0);
        f0=Math.min(f0,2*Math.PI); 
		_initialize();
  	}

	public boolean _method_for_field_x0_editable() {
  		return  _isPaused();
  	}
	
	public void _method_for_field_x0_action() {
        // Clamps the amplitude to [0.5, 5]. A typed 7 becomes 5.
        x0=Math.max(0.5,x0);
        x0=Math.min(5,x0); 
		_initialize();
  	}
  

	public boolean _method_for_field_w_editable() {
  		return  _isPaused();
  	}
	
	public void _method_for_field_w_action() {
        // Clamps the period, not w, to [4, 40]; w is then rederived from per.
        per=Math.max(4,per);
        per=Math.min(40,per); 
		_initialize();
  	}


	public void _method_for_play2_actionOn() {
		_play();
	}

	public void _method_for_play2_actionOff() {
		_pause();
	}

	public boolean _method_for_reset_enabled() {
  		return  _isPaused();
  	}
	
	public void _method_for_reset_action() {
		_initialize();
  	}
 
	public boolean _method_for_step_enabled() {
  		return  _isPaused();
  	}

	public void _method_for_step_action() {
		_step();
	}

	public boolean _method_for_field_editable() {
  		return  _isPaused();
  	}
	
	public void _method_for_field_action() {
        // Clamps the integer mass to [1, 16].
        m=Math.max(1,m);
        m=Math.min(16,m); 
		_initialize();
  	}

	
	public double _method_for_Ux_minimumX() {
  		// The time axis shows at least two periods and grows with t after that. With per = 5 it
  		// spans -1 to 10.5 until t passes 10.
  		return  -0.1*Math.max(2*per,t);
  	}

	public double _method_for_Ux_maximumX() {
  		return  1.05*Math.max(t,2*per);
  	}

	public double _method_for_Ux_minimumY() {
  	  // The lower edge leaves room below -x0. With the defaults, x0 = 2 and ee ≈ 12.6, so the axis
  	  // runs from about -3.26 to 13.9.
  	  return  -x0-0.1*Math.max(x0,ee);
  	}

	public double _method_for_Ux_maximumY() {
  		return  1.1*Math.max(x0,ee);
  	}

	public String _method_for_Ux_BLmessage() {
  		// U = ½·kk·x². Since U is at most ee, the energy plots sized from ee hold it.
  		return  "U ="+_format(0.5*kk*x*x,"0.00");
  	}

	
	public double _method_for_trailU_inputY() {
  		return  0.5*kk*x*x;
  	}
  	

	public double _method_for_Kv_minimumX() {
  		return  -0.1*Math.max(2*per,t);
  	}

	public double _method_for_Kv_maximumX() {
  		return  1.05*Math.max(t,2*per);
  	}

	public double _method_for_Kv_minimumY() {
  	  return  -v0-0.1*Math.max(v0,ee);
  	}

	public double _method_for_Kv_maximumY() {
  		return  1.1*Math.max(v0,ee);
  	}

	public String _method_for_Kv_BLmessage() {
  		return  "K ="+_format(0.5*m*v*v,"0.00");
  	}

	
	public double _method_for_trailK_inputY() {
  		return  0.5*m*v*v;
  	}
  	
	public double _method_for_KUt_minimumX() {
  		return  -0.1*Math.max(2*per,t);
  	}

	public double _method_for_KUt_maximumX() {
  		return  1.05*Math.max(t,2*per);
  	}

	public double _method_for_KUt_minimumY() {
  	  // K and U each stay between 0 and ee, so 10% margins on both sides of [0, ee] hold both
  	  // trails.
  	  return  -0.1*ee;
  	}

	public double _method_for_KUt_maximumY() {
  		return  1.1*ee;
  	}

	public String _method_for_KUt_BLmessage() {
  		return  "U ="+_format(0.5*kk*x*x,"0.00");
  	}

	public String _method_for_KUt_BRmessage() {
  		return  "K ="+_format(0.5*m*v*v,"0.00");
  	}

	
	public double _method_for_trailx_inputY() {
  		return  0.5*kk*x*x;
  	}
  	

	
	public double _method_for_trailv_inputY() {
  		return  0.5*m*v*v;
  	}
  

	
	public double _method_for_traila2_inputY() {
  		// K + U stays at ee in exact motion, so any drift in this trail shows the solver's
  		// numerical error.
  		return  0.5*m*v*v+0.5*kk*x*x;
  	}
  

	
	public double _method_for_K_U_minimumX() {
  		// The position axis spans the full swing ±x0 with a 10% margin.
  		return  -1.1*x0;
  	}

	public double _method_for_K_U_maximumX() {
  		return  1.1*x0;
  	}

	public double _method_for_K_U_minimumY() {
  	  return  -0.1*ee;
  	}

	public double _method_for_K_U_maximumY() {
  		return  1.1*ee;
  	}

	public String _method_for_K_U_BLmessage() {
  		return  "U ="+_format(0.5*kk*x*x,"0.00");
  	}

	public String _method_for_K_U_BRmessage() {
  		return  "K ="+_format(0.5*m*v*v,"0.00");
  	}

	
	public double _method_for_trailUx_inputY() {
  		return  0.5*kk*x*x;
  	}
  	

	
	public double _method_for_trailKx_inputY() {
  		return  0.5*m*v*v;
  	}
  

	
	public double _method_for_trailee_inputY() {
  		return  0.5*m*v*v+0.5*kk*x*x;
  	}


	/**
	 * No conditions are registered, so any name produces an alert.
	 */
	public void _scheduleCondition(String conditionName) {
		conditionName = conditionName.trim();
    	String msg = "Scheduled condition not found: "+conditionName;
    	_alert(null,"Scheduled Condition Error", msg);
	}

	private interface _ScheduledConditionClass {
		public boolean condition();
		public void action();
	}

	/**
	 * No events are registered either, so any name produces an alert.
	 */
	public void _scheduleEvent(String eventName) {
		eventName = eventName.trim();
    	String msg = "Scheduled event not found: "+eventName;
    	_alert(null,"Scheduled Event Error", msg);
	}

      
}
