package com.dalvedex.pk1;

/**
 * Runnable that carries a value for use by subclasses.
 */
public class TRunnable<T> implements Runnable {

    final public T t;
    public TRunnable(T t) {
        this.t = t;
    }
    /**
     * Does nothing here; subclasses override it to act on t.
     */
    public void run() {
        
    }

}
