/*
 * Declares a LED that switches on and off and reports its state.
 */
package it.zenvetec.bls.highLevel.interfaces;

/*
 * A LED device
 */
public interface IDevLed {
	public enum LedColor { GREEN }
	public void turnOn();
	public void turnOff();
	public boolean isOn();
}
