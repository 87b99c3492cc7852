package it.zenvetec.arduino.serial;

import it.zenvetec.is.interfaces.IOutputView;

import jssc.SerialPort;

/*
 * Opens a serial port with the settings of the Arduino board
 */
public class SerialPortSupport {
	protected IOutputView outView;

	public SerialPortSupport(IOutputView outView) {
		this.outView = outView;
	}

	/**
	 * Opens the port at 9600 baud, 8 data bits, 1 stop bit, no parity; owner only names the caller
	 * in the log line.
	 */
	public SerialPort connect(String portName, Object owner) throws Exception {
		SerialPort serialPort = new SerialPort(portName);
		serialPort.openPort();
		/* the answer is false where the port has no modem lines (a pseudo-terminal) */
		serialPort.setParams(SerialPort.BAUDRATE_9600, SerialPort.DATABITS_8, SerialPort.STOPBITS_1, SerialPort.PARITY_NONE);
		println("SerialPortSupport " + owner + " connected to " + portName);
		return serialPort;
	}

	protected void println(String msg) {
		outView.println(msg);
	}
}
