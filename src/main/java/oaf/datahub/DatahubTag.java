/*
 * Empty marker type; the DatahubInit constructor that takes it ignores the value.
 */
package oaf.datahub;

public class DatahubTag {
}
