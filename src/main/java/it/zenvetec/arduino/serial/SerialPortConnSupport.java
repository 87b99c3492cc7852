/*
 * Wraps an already opened jssc serial port as a line-oriented connection. Sending appends a
 * newline to the text, receiving reads bytes up to a newline, and closing closes the port itself.
 */
package it.zenvetec.arduino.serial;

import it.zenvetec.is.interfaces.IOutputView;
import it.zenvetec.is.interfaces.protocols.IConnInteraction;

import jssc.SerialPort;

/*
 * A line-oriented connection over a serial port
 */
public class SerialPortConnSupport implements IConnInteraction {
	protected SerialPort serialPort;

	public SerialPortConnSupport(SerialPort serialPort, IOutputView outView) {
		this.serialPort = serialPort;
	}

	@Override
	public void sendALine(String msg) throws Exception {
		serialPort.writeString(msg + "\n");
	}

	@Override
	public String receiveALine() throws Exception {
		StringBuilder line = new StringBuilder();
		// Reads one byte per call and casts each byte straight to char, so bytes are not decoded
		// as UTF-8.
		for (byte b = serialPort.readBytes(1)[0]; b != '\n'; b = serialPort.readBytes(1)[0]) {
			line.append((char) b);
		}
		// Drops one trailing carriage return, so "abc\r\n" returns "abc".
		return line.toString().replaceFirst("\r$", "");
	}

	@Override
	public void closeConnection() throws Exception {
		serialPort.closePort();
	}
}
