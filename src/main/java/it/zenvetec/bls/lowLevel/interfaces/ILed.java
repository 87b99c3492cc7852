package it.zenvetec.bls.lowLevel.interfaces;

import it.zenvetec.bls.highLevel.interfaces.IDevLed;

/*
 * A concrete LED
 */
public interface ILed extends IDevLed {
}
