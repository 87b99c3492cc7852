/*
 * Wires a button-LED system where the button is read from a serial-port device and the LED is a
 * GUI device, built on BLSHLConfig. The constructor hands the output view to the superclass and
 * then prints a short explanation. initConcreteDevices reads the port name first, so that the
 * serial button is created with the configured port. It then registers a green GUI LED and a
 * switch controller. main opens an AWT frame environment, initialises it, and builds an instance
 * on its output view.
 */
package it.zenvetec.bls.buttonOnArduino;

import it.zenvetec.baseEnv.basicFrame.EnvFrame;
import it.zenvetec.bls.highLevel.interfaces.IBLSControl;
import it.zenvetec.bls.highLevel.interfaces.IDevLed;
import it.zenvetec.bls.lowLevel.interfaces.IButton;
import it.zenvetec.bls.lowLevel.interfaces.IDeviceInputImpl;
import it.zenvetec.bls.lowLevel.interfaces.ILed;
import it.zenvetec.buttonLed.components.BLSControlSwitch;
import it.zenvetec.buttonLedSystem.BLSHLConfig;
import it.zenvetec.buttonLedSystem.gui.DeviceLedGui;
import it.zenvetec.is.interfaces.IBasicEnvAwt;
import it.zenvetec.is.interfaces.IOutputEnvView;

import java.awt.Color;
import java.io.FileInputStream;
import java.util.Properties;

public class BLSButtonOnArduinoMain  extends BLSHLConfig{
	 @SuppressWarnings("unused")
	 protected IDeviceInputImpl buttonArduino;
	/**
	 * Used only when config.properties cannot be read. If the file loads but has no comPortName
	 * key, getProperty returns null and that null replaces this value.
	 */
	protected String portName = "COM12";
 
	public BLSButtonOnArduinoMain(IOutputEnvView outEnvView){
		super(outEnvView);
		explain();		
 	}
 	
	protected void explain(){
		println("----------------------------------------------------------------------");
		println("This is an instance of the ButtonLed System based on BLSHLConfig");		
		println("The button is on Arduino (BlsMain.ino) while the Led is on the PC");			
 		println("The serial port is defined in config.properties" );
 		println("WARNING: include rxtxSerial.dll 64BIT in the path");			
 		println("----------------------------------------------------------------------");
 	}	
	
	/**
	 * Reads comPortName from config.properties in the working directory. Any exception, such as a
	 * missing file, is printed and leaves portName unchanged.
	 */
	protected void setThePort(){
		try{
   			Properties myProperties  = new Properties();	
			myProperties.load(new FileInputStream("config.properties"));
			portName =     myProperties.getProperty("comPortName");
			println("BLSButtonOnArduinoMain STARTING with port=" + portName);
 		}catch(Exception e ){
			println("property ERROR " + e.getMessage());
		}
	}
	 	
 	@Override
	protected void initConcreteDevices() throws Exception {		
 		// Must run before the button is built, because DeviceButtonArduino opens its connection
 		// inside its constructor using the port passed here.
 		setThePort();
  		IButton  buttonPxy    = new  DeviceButtonArduino("btnGui", outEnvView, portName);
 		setConcreteButton(buttonPxy);
 		ILed ledGui      = new DeviceLedGui ("ledGui",     outEnvView, IDevLed.LedColor.GREEN );
 		setConcreteLed(ledGui);
		IBLSControl controller   = new BLSControlSwitch ( outView );
  		setController(controller);
 	}
	
	/**
	 * The frame must be initialised before its output view is handed to the system.
	 */
	public static void main( String[] args ) throws Exception{
 		IBasicEnvAwt env = new EnvFrame("DevButtonArduino", Color.yellow, Color.BLACK);
 		env.init();
 		new BLSButtonOnArduinoMain( env.getOutputEnvView());
  	}

}
