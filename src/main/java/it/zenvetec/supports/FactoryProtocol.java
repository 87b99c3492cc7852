/*
 * Creates serial connections. It opens the port with the board's settings, logs with the factory's
 * name as owner, wraps the port as a line-oriented connection, and can register a jssc event
 * listener on the port.
 */
package it.zenvetec.supports;

import it.zenvetec.arduino.serial.SerialPortConnSupport;
import it.zenvetec.arduino.serial.SerialPortSupport;
import it.zenvetec.is.interfaces.IOutputView;
import it.zenvetec.is.interfaces.protocols.IConnInteraction;

import jssc.SerialPort;
import jssc.SerialPortEventListener;

/*
 * Builds the connections that the devices use
 */
public class FactoryProtocol {
	protected IOutputView outView;
	protected String name;

	public FactoryProtocol(IOutputView outView, String protocol, String name) {
		this.outView = outView;
		this.name = name;
	}

	public IConnInteraction createSerialProtocolSupport(String portName, SerialPortEventListener listener, boolean notifyOnData) throws Exception {
		SerialPort serialPort = new SerialPortSupport(outView).connect(portName, name);
		IConnInteraction conn = new SerialPortConnSupport(serialPort, outView);
		// When notifyOnData is false the listener is never registered and gets no events, so lines
		// are read only through receiveALine.
		if (notifyOnData) serialPort.addEventListener(listener);
		return conn;
	}
}
