package it.zenvetec.bls.ledOnArduino;

import static it.zenvetec.system.SituatedSysKb.standardOutEnvView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import it.zenvetec.ArduinoStandIn;
import it.zenvetec.bls.highLevel.interfaces.IDevLed.LedColor;
import it.zenvetec.buttonLed.components.DeviceLedImpl;

import org.junit.Test;

public class DeviceLedArduinoProxyTest {
	protected static final String PORT = "target/ledPort";

	@Test(timeout = 30000)
	public void proxiesSwitchArduinoLed() throws Exception {
		try (ArduinoStandIn arduino = new ArduinoStandIn(PORT)) {
			DeviceLedArduinoProxy proxy = new DeviceLedArduinoProxy("ledArdpxy", LedColor.GREEN, PORT, standardOutEnvView);
			blink(proxy, arduino);
			// Closes the first proxy's connection so the second proxy can open the same port.
			proxy.conn.closeConnection();
			blink(new DeviceLedArduinoProxyRxtx("ledArdpxy", LedColor.GREEN, PORT, standardOutEnvView), arduino);
		}
	}

	protected void blink(DeviceLedImpl led, ArduinoStandIn arduino) throws Exception {
		led.turnOn();
		assertEquals("LED ON", arduino.readLine());
		led.turnOff();
		assertEquals("LED OFF", arduino.readLine());
	}

	@Test
	public void withoutPortLedStillSwitches() throws Exception {
		DeviceLedArduinoProxy proxy = new DeviceLedArduinoProxy("ledArdpxy", LedColor.GREEN, "target/noSuchPort", standardOutEnvView);
		proxy.turnOn();
		assertTrue(proxy.isOn());
		proxy.turnOff();
		assertFalse(proxy.isOn());
	}
}
