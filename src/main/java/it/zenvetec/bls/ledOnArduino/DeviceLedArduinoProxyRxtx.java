/*
 * LED proxy that sends "1" or "0" over a serial connection when its state changes, with the local
 * state kept by DeviceLedImpl. The constructor connects through the protocol factory in configure.
 * createSerialConnection is an alternative that opens the port through SerialPortSupport,
 * registers this object as listener and wraps the port in a SerialPortConnSupport. serialEvent
 * prints every line it receives and parses those starting with "msg" as tuProlog terms. It
 * notifies observers with true when the first argument of the fifth argument is "1". main blinks
 * five times on COM5.
 */
package it.zenvetec.bls.ledOnArduino;

import alice.tuprolog.Struct;
import alice.tuprolog.Term;

import it.zenvetec.arduino.serial.SerialPortConnSupport;
import it.zenvetec.arduino.serial.SerialPortSupport;
import it.zenvetec.bls.highLevel.interfaces.IDevLed;
import it.zenvetec.buttonLed.components.DeviceLedImpl;
import it.zenvetec.is.interfaces.IOutputEnvView;
import it.zenvetec.is.interfaces.protocols.IConnInteraction;
import it.zenvetec.supports.FactoryProtocol;
import it.zenvetec.system.SituatedSysKb;

import jssc.SerialPort;
import jssc.SerialPortEvent;
import jssc.SerialPortEventListener;

/*
 * Simple proxy for LED ARDUINO through serial port
 * 
 */
public class DeviceLedArduinoProxyRxtx extends DeviceLedImpl implements SerialPortEventListener{
 	protected String name   = "";
	protected String hostName = "";
	protected  String PORT_NAME;
  	protected SerialPort serialPort; 
	protected IConnInteraction conn;
	protected FactoryProtocol factoryProtocol;
  
	public DeviceLedArduinoProxyRxtx(String name, IDevLed.LedColor ledColor, String portName, IOutputEnvView outView ) throws Exception {
		super(name, outView, ledColor);
 		PORT_NAME = portName;
   		configure();
 	}
	
	protected void configure(){
		try {
			factoryProtocol = new FactoryProtocol(outView,"SERIAL",  "ledArdpxy");
			println("DevLedArduinoProxy waiting for connection ... " + PORT_NAME );
  			// If this fails, the trace is printed and conn stays null. turnOn and turnOff then
  			// update only the local state.
  			conn = factoryProtocol.createSerialProtocolSupport(PORT_NAME, this, true);
 		} catch (Exception e) {
 			e.printStackTrace();
		}
	}
	
	protected void createSerialConnection(){
 		try{
			println("Connecting to Arduino. Please wait .... ");
 			
			 SerialPortSupport serialPortSupport = new SerialPortSupport(outView);
			 println("DevLedArduinoProxy connecting to serial port=" + PORT_NAME );
 			 // Passes the Class object as the second argument, where the button variant passes the
 			 // class name string.
 			 serialPort = serialPortSupport.connect(PORT_NAME, this.getClass());
  			println("DevLedArduinoProxy connected");
 			serialPort.addEventListener(this);
 			conn = new   SerialPortConnSupport( serialPort, outView );
 		}catch( Exception e ){
			println("DevLedArduinoProxy connect ERROR " + e.getMessage());
 		}
 	}
	
	@Override
	public void turnOn(){
		try{
 			// Checked before super.turnOn, so isOn reports the previous state. A second turnOn
 			// sends nothing.
 			if( ! isOn() && conn != null  ) {
 		    	conn.sendALine("1");
 			}
			super.turnOn();
		}catch(Exception e ){
			println("DevLedArduinoProxy turnOn ERROR " + e.getMessage());
		}
	}
 	@Override
 	public void turnOff(){
 		try{
 			// Sends "0" only when switching from on to off.
 			if( isOn()  && conn != null ){
 		    	conn.sendALine("0"); 
 			}
			super.turnOff();	
		}catch(Exception e ){
			println("DevLedArduinoProxy turnOff ERROR " + e.getMessage());
		}
	}
 
	@Override
 	public boolean isOn(){
  		return super.isOn();
 	}

  	/**
  	 * Synchronized, so events are handled one line at a time.
  	 */
  	public synchronized  void serialEvent(SerialPortEvent oEvent) {
		try{
 			String input = conn.receiveALine();
// Prints every received line, including ones that are not "msg", before filtering.
println("DevLedArduinoProxy input="+input);
 			if( input.startsWith("msg")){
	   			handleMsgContent(input);
 			}
 		}catch(Exception e){
 			println("DevLedArduinoProxy ERROR:" + e.getMessage());
		}
  	}
	
 	protected void handleMsgContent(String input){
 		try{
  			Struct msg        = (Struct) Term.createTerm(input);
  			// Zero-based index: msg(a,b,c,d,s(0)) yields s(0), ledValue "0", and observers get
  			// false.
  			Struct ledState   = (Struct) msg.getArg(4);
			String ledValue   = ledState.getArg(0).toString() ;
println("DevLedArduinoProxy ledValue="+ledValue);
 			notifyObservers(ledValue.equals("1"));
 		}catch(Exception e){
			println("DevLedArduinoProxy handleMsgContent ERROR:" + e.getMessage());
		}
 	}
	
  	/**
  	 * There is no initial wait. Five cycles of two seconds on and two seconds off take about 20
  	 * seconds.
  	 */
  	public static void main( String[] args ) throws Exception{
 		DeviceLedArduinoProxyRxtx rxtx = new DeviceLedArduinoProxyRxtx("ledArdpxy", IDevLed.LedColor.GREEN, "COM5", SituatedSysKb.standardOutEnvView);
 		for( int i=1; i<=5; i++){
System.out.println("blink "+i);
			rxtx.turnOn();
			Thread.sleep(2000);
			rxtx.turnOff();
   			Thread.sleep(2000);
    		}
	}
  	
}
