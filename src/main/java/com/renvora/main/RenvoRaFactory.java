/*
 * Creates one RenvoRaManagerImpl when the class loads and hands out that same object from both
 * getInstance and get.
 */
package com.renvora.main;

import com.renvora.RenvoRaManagerImpl;

/**
 * demo: RenvoRaManager renvoRaC = RenvoRaFactory.getInstance();
 */
public class RenvoRaFactory {

    private static final RenvoRaManager DO_NEWS_AD_MANAGER = new RenvoRaManagerImpl();

    public static RenvoRaManager getInstance() {
        return DO_NEWS_AD_MANAGER;
    }
    public static RenvoRaManager get() {
        return DO_NEWS_AD_MANAGER;
    }
}
