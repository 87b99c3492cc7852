/*
 * Toggles the LED on each press notification from an observed button. setLed must be called before
 * the first press, since update uses the LED.
 */
package it.zenvetec.buttonLed.components;

import it.zenvetec.bls.highLevel.interfaces.IBLSControl;
import it.zenvetec.bls.highLevel.interfaces.IDevLed;
import it.zenvetec.is.interfaces.IOutputView;

import java.util.Observable;

/*
 * Each press of the button switches the LED; a release does nothing
 */
public class BLSControlSwitch implements IBLSControl {
	protected IDevLed led;

	public BLSControlSwitch(IOutputView outView) {
	}

	@Override
	public void setLed(IDevLed led) {
		this.led = led;
	}

	@Override
	public void update(Observable button, Object pressed) {
		// Only a Boolean true counts as a press, so false, null or any other argument returns with
		// the LED unchanged.
		if (!Boolean.TRUE.equals(pressed)) return;
		if (led.isOn()) led.turnOff();
		else led.turnOn();
	}
}
