/*
 * Describes a machine status payload: four int tallies and a nested list of position entries. Each
 * entry holds x_axis and y_axis, a device reference and an embedded machine bean with counters,
 * text readings and scan info. The beans hold no logic, and their field names are the keys a
 * name-matching reader such as Gson uses, so readers only need to guard against nulls and
 * defaults.
 */
package com.welrotra.jjytv.data.vo;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape, and any field
 * change breaks reading earlier serialized copies.
 */
public class MachineStatusVO implements Serializable {
    /**
     * The four tallies read as 0 when missing, so a missing tally and a zero tally look the same.
     */
    public int djCount;
    /**
     * A list of lists: each inner list is decoded on its own, and inner lists may differ in length
     * since nothing here fixes their size.
     */
    public List<List<ListBean>> list;
    public int gjCount;
    public int yxCount;
    public int bjCount;

    public static class ListBean implements Serializable{
        /**
         * x_axis and y_axis are ints, so fractional positions in the input fail to decode.
         */
        public int x_axis;
        /**
         * is_show, otherParams and machineInfoVO are Object, so their runtime type follows the
         * JSON value: String, Double, Boolean, map, list or null.
         */
        public Object is_show;
        public int y_axis;
        public int id;
        public String device_no;
        public int factory_id;
        public Object otherParams;
        public MachineBean machine;
        public Object machineInfoVO;
        public String position_no;

        /**
         * Mixes snake case with camel case names such as machineId and machineScanInfoVO; each
         * must match its JSON key exactly or the field stays at its default.
         */
        public static class MachineBean implements Serializable{
            public int gj_time_total;
            public Object company;
            public Object machine_os;
            public int current_time;
            public int last_time;
            public String cycle_time_current;
            public int current_power_time;
            public Object machineId;
            public int current_process_count;
            public int dj_time_total;
            public String actual_rotational_speed;
            public Object alarm_state;
            public String program_name;
            /**
             * alram_msg binds only to a key spelled alram_msg; renaming the field stops it from
             * decoding.
             */
            public String alram_msg;
            public int current_cutting_time;
            public Object vpn_ip;
            public Object machine_ip;
            public Object process_rate;
            public int process_count;
            public int is_sparkle;
            /**
             * r_feed_rate, feed_rate and spindle_rate are int here but String in MachineDetailsVO,
             * so the same readings need different handling in the two payloads.
             */
            public int r_feed_rate;
            public Object cycle_time_last;
            public int bj_time_total;
            public int duration_time;
            public Object workshop_name;
            public Object current_power_time_hour;
            public String formart_time_total;
            public Object industry;
            public int create_time;
            public String opMode;
            public int is_online;
            public String staff;
            public int hourmin;
            public int is_action;
            public int yx_time_total;
            public int curren_process_total;
            public int time_state;
            public Object d_cycle_time_hour;
            public int stop_is_action;
            public Object contract_no;
            public String act_feed;
            public Object province;
            public int cycle_time;
            public int current_time_ymd;
            public String device_no;
            public String device_serial_num;
            public int power_time;
            public int cutting_time;
            public Object machine_port;
            public int feed_rate;
            public Object area;
            public Object distributed_group;
            public MachineScanInfoVOBean machineScanInfoVO;
            public Object factory_name;
            public String product_name;
            public Object proc_product;
            public Object product_pic;
            public Object brand;
            public Object pro_name;
            public Object topic;
            public Object pos_x;
            public int process_number;
            public Object receive_topice;
            public Object current_cutting_time_hour;
            public Object city;
            public Object token;
            public Object collection_name;
            public Object version;
            public Object product_nick_name;
            public Object specification;
            /**
             * The element type is the MachineScanLabeBean nested in this class, a separate type
             * from MachineDetailsVO.MachineScanLabeBean even though both have the same fields.
             */
            public List<MachineScanLabeBean> machineScanLabeVOList;
            public Object pos_y;
            public Object wait_second;
            public Object pos_z;
            public Object pos_c;
            public int alarm_state_count;
            public int spindle_rate;

            public static class MachineScanInfoVOBean implements Serializable{
                public String scan_manager_id;
                /**
                 * entTime is int while startTime and create_time are long, so only the long fields
                 * hold values past the int range.
                 */
                public int entTime;
                public String user_id;
                public long create_time;
                public int factory_config_id;
                public int machineGroupId;
                public List<ListDateBean> list;
                public String schedul_name;
                public int machineTotal;
                public Object yx_rate;
                public long startTime;
                public String company;
                public int yx_time;
                public String id;
                public Object jg_rate;
                public long current_time;
                public int auditState;
                public int machineSchedulingId;
                public int audit_time;
                public int jg_time;
                public String device_no;
                public String smacine_event;
                public int m_report;
                public String group_name;
                public Object pro_label;
                public String user_name;
                public Object audit_name;
                public Object machineScanLabeVO;
                public String device_serial_num;

                public static class ListDateBean implements Serializable{
                    public String scan_info_id;
                    public Object smacineEvent;
                    public String proLabe;
                    public int report_time;
                    /**
                     * Binds its object to MapBadBean, which captures a single key.
                     */
                    public MapBadBean map_bad;
                    public Object labelState;
                    public String company;
                    public int factory_config_id;
                    public long current_time;
                    public Object report_name;
                    public int serial_num;
                    public int machineGroupId;
                    public int l_report;
                    public int machineSchedulingId;
                    public Object scan_manager_id;
                    public String project_name;
                    public String schedul_name;
                    public String project_id;
                    public int programCount;
                    public int history_audit_count;
                    public int productCount;
                    public String id;
                    public String group_name;
                    public String user_name;
                    public Object productRate;
                    public String user_id;
                    public int audit_count;
                    public int discardCount;
                    public int type;
                    public String device_no;
                    public String device_serial_num;

                    public static class MapBadBean implements Serializable{
                        public int 报废;
                    }
                }
            }

            /**
             * Same two fields as MachineDetailsVO.MachineScanLabeBean but a distinct class, so an
             * instance of one cannot stand in for the other.
             */
            public static class MachineScanLabeBean implements Serializable{
                public String proLabe;
                public String project_name;
            }
        }
    }
}
