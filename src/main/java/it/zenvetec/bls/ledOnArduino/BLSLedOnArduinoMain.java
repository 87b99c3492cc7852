/*
 * Wires the button-LED system the other way round. The button is a GUI device offering one
 * "SWITCH" command, and the LED is a proxy that drives a device over a serial port.
 * initConcreteDevices reads comPortName from config.properties before creating the proxy. It then
 * registers the GUI button, the proxy LED and a switch controller with the BLSHLConfig superclass.
 * main opens a white AWT frame and builds the system on its output view.
 */
package it.zenvetec.bls.ledOnArduino;

import it.zenvetec.baseEnv.basicFrame.EnvFrame;
import it.zenvetec.bls.highLevel.interfaces.IBLSControl;
import it.zenvetec.bls.highLevel.interfaces.IDevLed;
import it.zenvetec.bls.lowLevel.interfaces.IButton;
import it.zenvetec.bls.lowLevel.interfaces.IDeviceInputImpl;
import it.zenvetec.bls.lowLevel.interfaces.ILed;
import it.zenvetec.buttonLed.components.BLSControlSwitch;
import it.zenvetec.buttonLedSystem.BLSHLConfig;
import it.zenvetec.buttonLedSystem.gui.DeviceButtonGui;
import it.zenvetec.is.interfaces.IBasicEnvAwt;
import it.zenvetec.is.interfaces.IOutputEnvView;

import java.awt.Color;
import java.io.FileInputStream;
import java.util.Properties;

/*
 * Starts the basic ButtonLed system where the LED device is on Arduino and
 * the button is an input GUI
 */
 
public class BLSLedOnArduinoMain extends BLSHLConfig{
	/**
	 * Kept only if config.properties cannot be loaded. A loaded file without the key sets this
	 * field to null.
	 */
	protected String portName="COM31";
   	@SuppressWarnings("unused")
 	protected IDeviceInputImpl buttonArduino;
 
	public BLSLedOnArduinoMain(IOutputEnvView outEnvView) {
		super(outEnvView);
  	}
	
	/**
	 * Failures are printed and leave portName unchanged.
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
		// Must come before the proxy is built, since the proxy opens its serial connection in its
		// constructor.
		setThePort();
 		IButton button    = new  DeviceButtonGui("btnGui", outEnvView, new String[]{"SWITCH"} );
 		setConcreteButton(button);
 		// The argument order here is name, colour, port, view, unlike the GUI devices, which take
 		// the view second.
 		ILed ledPxy       = new DeviceLedArduinoProxy("ledPxy", IDevLed.LedColor.GREEN, portName, outEnvView);
 		setConcreteLed(ledPxy);
		IBLSControl controller    = new BLSControlSwitch (  outView );
 		setController(controller);
 	}
 	
	public static void main( String[] args ) throws Exception{
 		IBasicEnvAwt env = new EnvFrame("DevButtonArduino", Color.white, Color.BLACK);
 		env.init();
 		new BLSLedOnArduinoMain( env.getOutputEnvView() );  
	}
	
}
