package it.zenvetec.bls.lowLevel.interfaces;

/*
 * A concrete input device
 */
public interface IDeviceInputImpl {
}
