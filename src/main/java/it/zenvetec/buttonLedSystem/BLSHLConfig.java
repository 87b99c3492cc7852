/*
 * Wires a ButtonLed system in its constructor. The subclass's initConcreteDevices creates the
 * devices and registers them through the setters, and then the controller gets the LED and becomes
 * the button's observer. An exception in any of these steps is only printed, which leaves the
 * system partly wired.
 */
package it.zenvetec.buttonLedSystem;

import it.zenvetec.bls.highLevel.interfaces.IBLSControl;
import it.zenvetec.bls.lowLevel.interfaces.IButton;
import it.zenvetec.bls.lowLevel.interfaces.ILed;
import it.zenvetec.is.interfaces.IOutputEnvView;
import it.zenvetec.is.interfaces.IOutputView;

/*
 * A ButtonLed system: the subclass builds the concrete devices, this class joins them
 */
public abstract class BLSHLConfig {
	protected IOutputEnvView outEnvView;
	protected IOutputView outView;
	protected IButton button;
	protected ILed led;
	protected IBLSControl controller;

	public BLSHLConfig(IOutputEnvView outEnvView) {
		this.outEnvView = outEnvView;
		this.outView = outEnvView;
		try {
			// Runs from the superclass constructor, so subclass fields that have initialisers in
			// their declarations are still unset while it runs.
			initConcreteDevices();
			controller.setLed(led);
			button.addObserver(controller);
		} catch (Exception e) {
			println("BLSHLConfig ERROR " + e.getMessage());
		}
	}

	protected abstract void initConcreteDevices() throws Exception;

	protected void setConcreteButton(IButton button) {
		this.button = button;
	}

	protected void setConcreteLed(ILed led) {
		this.led = led;
	}

	protected void setController(IBLSControl controller) {
		this.controller = controller;
	}

	protected void println(String msg) {
		outView.println(msg);
	}
}
