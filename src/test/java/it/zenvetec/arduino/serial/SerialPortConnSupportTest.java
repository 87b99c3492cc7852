package it.zenvetec.arduino.serial;

import static it.zenvetec.system.SituatedSysKb.standardOutEnvView;
import static org.junit.Assert.assertEquals;

import it.zenvetec.ArduinoStandIn;

import org.junit.Test;

public class SerialPortConnSupportTest {

	/**
	 * One press makes the script send one line; the expected text has no trailing carriage return,
	 * and the timeout stops a blocked read.
	 */
	@Test(timeout = 30000)
	public void receiveALineDropsItsCrLf() throws Exception {
		try (ArduinoStandIn arduino = new ArduinoStandIn("target/linePort")) {
			SerialPortConnSupport conn = new SerialPortConnSupport(new SerialPortSupport(standardOutEnvView).connect("target/linePort", this), standardOutEnvView);
			arduino.press();
			assertEquals("msg(buttonState,event,arduino,none,buttonState(1),1)", conn.receiveALine());
			conn.closeConnection();
		}
	}
}
