/*
 * LED proxy that mirrors on and off commands to a serial device as the lines "1" and "0". The
 * local state is kept by DeviceLedImpl. turnOn and turnOff send a line only when the state
 * actually changes and a connection exists, then always update the local state through the
 * superclass. Incoming lines starting with "msg" are parsed as tuProlog terms, and observers are
 * notified with true when the first argument of the fifth argument is "1". main blinks the LED
 * five times on COM5.
 */
package it.zenvetec.bls.ledOnArduino;

import alice.tuprolog.Struct;
import alice.tuprolog.Term;

import it.zenvetec.bls.highLevel.interfaces.IDevLed;
import it.zenvetec.buttonLed.components.DeviceLedImpl;
import it.zenvetec.is.interfaces.IOutputEnvView;
import it.zenvetec.is.interfaces.protocols.IConnInteraction;
import it.zenvetec.supports.FactoryProtocol;
import it.zenvetec.system.SituatedSysKb;

import jssc.SerialPortEvent;
import jssc.SerialPortEventListener;

/*
 * Simple proxy for LED ARDUINO through serial port
 * 
 */
public class DeviceLedArduinoProxy extends DeviceLedImpl implements SerialPortEventListener{
	protected  String PORT_NAME;
	protected IConnInteraction conn;
	protected FactoryProtocol factoryProtocol;
  
	public DeviceLedArduinoProxy(String name, IDevLed.LedColor ledColor, String portName, IOutputEnvView outView ) throws Exception {
		super(name, outView, ledColor);
 		PORT_NAME = portName;
  		myconfigure();
	}
	
	protected void myconfigure(){
		try {
			println("DevLedArduinoProxy waiting for connection ... " + PORT_NAME );
			factoryProtocol = new FactoryProtocol(outView,"SERIAL",  "ledArdpxy");
 			// On failure the trace is printed and conn stays null. turnOn and turnOff then change
 			// only the local state.
 			conn = factoryProtocol.createSerialProtocolSupport(PORT_NAME, this, true);
 
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	@Override
	public void turnOn(){
		try{
 			// The check runs before super.turnOn, so isOn still gives the old state. Example: if
 			// the LED is already on, nothing is sent, and super.turnOn is still called.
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
 			// Sends "0" only for an on-to-off change. If the LED is already off, the serial line
 			// stays quiet.
 			if( isOn()  && conn != null ){
 				conn.sendALine("0");
 			}
			super.turnOff();
		}catch(Exception e ){
			println("DevLedArduinoProxy turnOff ERROR " + e.getMessage());
		}
	}
	
 	/**
 	 * Synchronized, so one line is read and handled per event at a time.
 	 */
 	public synchronized  void serialEvent(SerialPortEvent oEvent) {
		try{
 			String input = conn.receiveALine();
 			if( input.startsWith("msg")){
println("DevLedArduinoProxy input="+input);
	   			handleMsgContent(input);
 			}
 		}catch(Exception e){
 			println("DevLedArduinoProxy ERROR:" + e.getMessage());
		}
  	}
	
 	protected void handleMsgContent(String input){
 		try{
  			Struct msg        = (Struct) Term.createTerm(input);
  			// Zero-based index: for msg(a,b,c,d,s(1)) this is s(1), and observers receive true.
  			Struct ledState   = (Struct) msg.getArg(4);
			String ledValue   = ledState.getArg(0).toString() ;
 			// The parsed value is passed to observers, and the local on/off state is not changed
 			// here.
 			notifyObservers(ledValue.equals("1"));
 		}catch(Exception e){
			println("DevLedArduinoProxy handleMsgContent " + input + " ERROR:" + e.getMessage());
		}
 	}
	
  	public static void main( String[] args ) throws Exception{
  		// Constructing the proxy opens the connection, so the port must be free.
  		DeviceLedArduinoProxy proxy = new DeviceLedArduinoProxy( "ledArdpxy",  IDevLed.LedColor.GREEN, "COM5", SituatedSysKb.standardOutEnvView) ;

System.out.println("sleep for a while ... ");
  		// A three-second wait, then five cycles of one second on and one second off: about 13
  		// seconds in all.
  		Thread.sleep( 3000 );
  		for( int i=1; i<=5; i++){
System.out.println("blink "+i);
  			proxy.turnOn();
			Thread.sleep(1000);
 			proxy.turnOff();
   			Thread.sleep(1000);
    		}
	}
  	
}
