/*
 * Calls the controller directly with press and release values and no button. The LED goes on,
 * stays on after a release, then goes off at the next press.
 */
package it.zenvetec.buttonLed.components;

import static it.zenvetec.system.SituatedSysKb.standardOutEnvView;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import it.zenvetec.bls.highLevel.interfaces.IDevLed.LedColor;

import org.junit.Test;

public class BLSControlSwitchTest {

	@Test
	public void pressTogglesAndReleaseDoesNothing() {
		DeviceLedImpl led = new DeviceLedImpl("led", standardOutEnvView, LedColor.GREEN);
		BLSControlSwitch control = new BLSControlSwitch(standardOutEnvView);
		control.setLed(led);
		control.update(null, true);
		assertTrue(led.isOn());
		control.update(null, false);
		assertTrue(led.isOn());
		control.update(null, true);
		assertFalse(led.isOn());
	}
}
