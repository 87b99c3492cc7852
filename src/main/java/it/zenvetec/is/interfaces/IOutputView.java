package it.zenvetec.is.interfaces;

/*
 * A view where a component writes its output, one line at a time
 */
public interface IOutputView {
	/**
	 * Each call writes one whole line; msg needs no newline.
	 */
	public void println(String msg);
}
