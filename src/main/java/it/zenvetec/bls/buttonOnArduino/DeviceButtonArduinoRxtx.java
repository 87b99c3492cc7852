/*
 * Same serial button as DeviceButtonArduino: lines starting with "msg" are parsed as tuProlog
 * terms. The first argument of the fifth argument decides the button state, true only for "1". The
 * constructor connects through configure and the protocol factory. createSerialConnection is a
 * second way to connect. It opens the port through SerialPortSupport, wraps it in a
 * SerialPortConnSupport, registers this object as listener and wakes threads waiting on the port
 * object. Errors in every step are printed, not thrown.
 */
package it.zenvetec.bls.buttonOnArduino;

import alice.tuprolog.Struct;
import alice.tuprolog.Term;

import it.zenvetec.arduino.serial.SerialPortConnSupport;
import it.zenvetec.arduino.serial.SerialPortSupport;
import it.zenvetec.buttonLed.components.DeviceButtonImpl;
import it.zenvetec.is.interfaces.IOutputView;
import it.zenvetec.is.interfaces.protocols.IConnInteraction;
import it.zenvetec.supports.FactoryProtocol;

import jssc.SerialPort;
import jssc.SerialPortEvent;
import jssc.SerialPortEventListener;

/*
 * Handles a IButton built through the arduino interface (versione con rxtx)
 *  
 * 
 */
public class DeviceButtonArduinoRxtx extends DeviceButtonImpl implements SerialPortEventListener {
	protected  String PORT_NAME;
 	protected IConnInteraction portConn; 
	protected SerialPort serialPort; 
   
 	protected int n = 0;
	protected FactoryProtocol factoryProtocol;
 	
	public DeviceButtonArduinoRxtx(String name, IOutputView outView, String PORT_NAME) {
		super( name,  outView); 
		this.PORT_NAME = PORT_NAME;
		factoryProtocol = new FactoryProtocol(outView,"SERIAL",  "deviceButtonArduino");
 		configure();
	}
	
	protected void configure(){
		try {
			// On failure the trace is printed and portConn remains null.
			portConn = factoryProtocol.createSerialProtocolSupport(PORT_NAME,this, true);
		} catch (Exception e) {
  			e.printStackTrace();
 		}
	}
	
	/**
	 * Replaces portConn with a connection bound directly to the opened SerialPort.
	 */
	protected void createSerialConnection(){
		try{
			 SerialPortSupport serialPortSupport = new SerialPortSupport(outView);
			 println("DevButtonArduino connecting to serial port:=" + PORT_NAME );
 			 serialPort = serialPortSupport.connect(PORT_NAME, this.getClass().getName());
  			 portConn   = new SerialPortConnSupport(serialPort, outView );
  			println("DevButtonArduino connected "+portConn);
 			// The listener is added only after portConn is assigned, so events raised through this
 			// path find a connection to read from.
 			serialPort.addEventListener(this);
 			// notifyAll needs the port's monitor, otherwise it throws
 			// IllegalMonitorStateException. It wakes any thread waiting on this same SerialPort
 			// object.
 			synchronized( serialPort ){
 				serialPort.notifyAll();
 			}
	 	}catch( Exception e ){
			e.printStackTrace();
		}
 	}

	@Override
  	public synchronized void serialEvent(SerialPortEvent portEvent) {
		String input="noInput";
		try{
 	 		input = portConn.receiveALine();
 			if( input == null || input.length() == 0)  return;
   			if( input.startsWith("msg")) handleMsgContent(input);
 		}catch(Exception e){
			println("DevButtonArduino WARNING:" + e.getMessage());
 		}
  	}
		
	protected void handleMsgContent(String input){
 		try{
  			Struct msg        = (Struct) Term.createTerm(input);
println("DevButtonArduino msg="+msg);
 			// Zero-based index: for msg(a,b,c,d,s(1)) this is s(1), giving ledValue "1" and
 			// update(true).
 			Struct ledState   = (Struct) msg.getArg(4);
 			String ledValue   = ledState.getArg(0).toString();
 			update( ledValue.equals("1"));
 		}catch(Exception e){
			println("DevButtonArduino handleMsgContent ERROR:" + e.getMessage());
		}
 	}
	
	protected void close(){
		try{
 			portConn.closeConnection();
 		}catch( Exception e){
			println("DevButtonArduino close ERROR:" + e.getMessage());
		}
	}
	
}
