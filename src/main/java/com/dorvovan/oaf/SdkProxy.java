/*
 * Supplies one shared Communication object. The first call loads
 * com.dorvovan.oaf.api.CommunicationImpl by name through this class's own class loader and creates
 * it by reflection. Later calls return the same instance, which is kept in a public static field.
 */
package com.dorvovan.oaf;

import com.dorvovan.oaf.api.communication.Communication;

public class SdkProxy {
    public static Communication communication;
    /**
     * Returns null rather than throwing when the class cannot be found; the stack trace is printed
     * and the caller decides what to do.
     */
    public static Class<?> loadClassByName(String className, String interfaceName) {
        ClassLoader loader = SdkProxy.class.getClassLoader();

        Class<?> cls = null;
        try {
            cls = loader.loadClass(className);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        if (cls != null) {
            return cls;
        }
        return null;
    }

    public static Communication getCommunication() {
        // The class is looked up on every call, even when an instance is already cached, so a
        // missing class always ends in the RuntimeException below.
        Class<?> cls = loadClassByName("com.dorvovan.oaf.api.CommunicationImpl", null);
        if(cls == null) {
            throw new RuntimeException("CommunicationImpl not implemented.");
        }
        // The instance is created only once. If newInstance fails, the traces are printed, the
        // field stays null and null is returned.
        if(communication == null) {
            try {
                communication = (Communication) cls.newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return communication;
    }

}
