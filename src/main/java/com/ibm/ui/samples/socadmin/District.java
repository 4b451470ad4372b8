/*
 * Wraps an integer district code, one of eight region and gender constants, and maps it to a
 * display name through getName. The no-argument constructor leaves the code at 0, which like any
 * unknown code is named "XXXX".
 */
package com.ibm.ui.samples.socadmin;

import java.io.Serializable;

public class District implements Serializable {
	private int m_district;
	
	public static final int SOUTH_BOYS = 1;
	public static final int SOUTH_GIRLS = 2;
	public static final int NORTH_BOYS = 3;
	public static final int NORTH_GIRLS = 4;
	public static final int WEST_BOYS = 5;
	public static final int WEST_GIRLS = 6;
	public static final int EAST_BOYS = 7;
	public static final int EAST_GIRLS = 8;
	
	public District(int district) {
		m_district = district;
	}
	public District() {
		
	}
	
	public void copy(District dist) {
		// Copies from this object into the argument, not the other way round.
		dist.m_district = m_district;
	}
	public String getName() {
		switch(m_district) {
			case SOUTH_BOYS :
				return "South Boys";
				
			case SOUTH_GIRLS :
				return "South Girls";
	
			case NORTH_BOYS :
				return "North Boys";
	
			case NORTH_GIRLS :
				return "North Girls";
			
			case WEST_BOYS :
				return "West Boys";
			
			case WEST_GIRLS :
				return "West Girls";
				
			case EAST_BOYS :
				return "East Boys";
	
			case EAST_GIRLS :
				return "East Girls";
				
			default :
				return "XXXX";
		}
	}
	
	public int getCode() {
		return m_district;
	}
	public void setCode(int district) {
		m_district = district;
	}
}
