package it.zenvetec.bls.highLevel.interfaces;

import java.util.Observer;

/*
 * The controller of the ButtonLed system: it observes the button and drives the LED
 */
public interface IBLSControl extends Observer {
	/**
	 * Must be called before the first update, which switches this LED.
	 */
	public void setLed(IDevLed led);
}
