/*
 * Describes a workshop with top-level counters, row and column amounts, and a list of lists of
 * ListBean entries, each of which can carry a MachineBean with that machine's values. All three
 * classes are plain public-field holders with no methods or checks, and each implements
 * Serializable, so the code that uses them reads and writes every value directly.
 */
package com.welrotra.jjytv.data.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 车间
 */
public class WorkshopVO implements Serializable {

    public int columnAmount;
    public int djCount;
    public int yxCount;
    public int gjCount;
    public int rowAmount;
    public int bjCount;
    /**
     * The outer and inner lists are separate collections, and nothing here ties their sizes to
     * rowAmount or columnAmount; the field is null until assigned, so check it and each inner list
     * before indexing.
     */
    public List<List<ListBean>> list;

    public static class ListBean implements Serializable {

        public String device_no;
        public int is_show;
        public String position_no;
        public int x_axis;
        /**
         * This is the only field with an initializer, and false is already Java's default, so the
         * value is the same either way.
         */
        public boolean isBoolean = false;
        public int factory_id;
        public int y_axis;
        public Object otherParams;
        public int id;
        /**
         * Null until assigned; device_no here and machine.device_no are separate fields that
         * nothing in this class keeps equal.
         */
        public MachineBean machine;
        public Object machineInfoVO;

        /**
         * Mixes int fields, which default to 0 and cannot be null, with Object fields that may
         * hold null or any type, so readers must check and cast those before use.
         */
        public static class MachineBean implements Serializable {

            public Object collection_name;
            public Object company;
            public Object contract_no;
            public int cutting_time;
            public String device_serial_num;
            public int current_time;
            public int cycle_time;
            public int last_time;
            public Object machine_os;
            public int power_time;
            public Object distributed_group;
            public Object vpn_ip;
            public Object brand;
            public String program_name;
            public int create_time;
            public Object process_rate;
            public int time_state;
            public int process_count;
            public Object specification;
            public int spindle_rate;
            public Object machine_ip;
            public Object province;
            public Object city;
            public int process_number;
            public Object machine_port;
            public Object topic;
            public String device_no;
            public int bj_time_total;
            public Object pos_y;
            public Object product_name;
            public Object factory_name;
            public Object pos_x;
            public Object area;
            public int feed_rate;
            public int yx_time_total;
            public Object version;
            public Object proc_product;
            public Object pro_name;
            public int gj_time_total;
            public Object industry;
            public Object pos_z;
            public int dj_time_total;
            public int is_online;
            public Object token;
            public int curren_process_total;
            public Object pos_c;
            public Object actual_rotational_speed;
            public Object product_nick_name;
            public int r_feed_rate;
            public Object product_pic;
            /**
             * Typed String while cycle_time is an int, so the two cannot be compared without
             * parsing.
             */
            public String cycle_time_current;
            public Object cycle_time_last;
            public Object current_cutting_time_hour;
            public int current_process_count;
            public Object d_cycle_time_hour;
            public Object machineId;
            public int current_cutting_time;
            public int current_power_time;
            public Object current_power_time_hour;
            public int current_time_ymd;
            public int hourmin;
            public String alarm_state;
            public int is_action;
            public int stop_is_action;
            public int alarm_state_count;
            public String alram_msg;
            public int duration_time;
            public Object opMode;
            public int wait_second;
            public int is_sparkle;
            public Object receive_topice;
            public Object workshop_name;

            public Object act_feed;
            public String staff;
        }
    }
}
