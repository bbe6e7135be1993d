/*
 * Unchecked wrapper that JaxbModel throws around its JAXB, schema, stream and parse failures,
 * keeping each as cause.
 */
package de.lanritro.common.jaxbmodel;

public class JaxbModelExecption extends RuntimeException {

	private static final long serialVersionUID = -8366491655525463861L;

	public JaxbModelExecption(Throwable e) {
		super(e);
	}

}
