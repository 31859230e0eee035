/*
 * Flat record with an int id and a String workshop_name; every other key is Object and takes
 * whatever JSON type arrives.
 */
package com.welrotra.jjytv.data.vo;

import java.io.Serializable;

public class SelectFactoryVO implements Serializable {
    public int id;
    public Object company;
    public Object alias_workshop_name;
    public Object manager_users;
    public String workshop_name;
    public Object factory_name;
    public Object otherParams;
    public Object manager_user_id;
    public Object alias_factory_name;
}
