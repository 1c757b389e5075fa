/*
 * Holds one row of thirteen nullable Double readings and turns them into a JSONObject through
 * getJson. Every field starts null and stays null until its setter runs. Unlike the other classes
 * here, it does not implement PgData and has no constructor that reads JSON back.
 */
package com.valdevia.pgdata.server;

import org.json.JSONException;
import org.json.JSONObject;

public class MojoModelRow {

	private Double x = null;
	private Double y = null;
	private Double size = null;
	private Double pressure = null;
	private Double acc_x = null;
	private Double acc_y = null;
	private Double acc_z = null;
	private Double gyro_x = null;
	private Double gyro_y = null;
	private Double gyro_z = null;
	private Double gravity_x = null;
	private Double gravity_y = null;
	private Double gravity_z = null;
	
	/**
	 * Several keys differ from the field names: the acc fields are written as lin_acc_*, the gyro
	 * fields as gyr_unc_* and the gravity fields as gra_*, so readers of this JSON must use those
	 * keys. org.json's put drops the key when the value is null, so a row with only x and y set
	 * yields just those two keys.
	 */
	public JSONObject getJson(){
		JSONObject jsonObj = new JSONObject();
		// A put that throws JSONException, as org.json does for a NaN or infinite Double, ends the
		// block. The catch discards it, and the object is returned with only the keys added before
		// that point.
		try {
			jsonObj.put("x", x);
			jsonObj.put("y", y);
			jsonObj.put("size", size);
			jsonObj.put("pressure", pressure);
			jsonObj.put("lin_acc_x", acc_x);
			jsonObj.put("lin_acc_y", acc_y);
			jsonObj.put("lin_acc_z", acc_z);
			jsonObj.put("gyr_unc_x", gyro_x);
			jsonObj.put("gyr_unc_y", gyro_y);
			jsonObj.put("gyr_unc_z", gyro_z);
			jsonObj.put("gra_x", gravity_x);
			jsonObj.put("gra_y", gravity_y);
			jsonObj.put("gra_z", gravity_z);
		} catch (JSONException e) {
		} 		
		return jsonObj;
	}
	

	public Double getAcc_x() {
		return acc_x;
	}

	public Double getAcc_y() {
		return acc_y;
	}

	public Double getAcc_z() {
		return acc_z;
	}

	public Double getGravity_x() {
		return gravity_x;
	}

	public Double getGravity_y() {
		return gravity_y;
	}

	public Double getGravity_z() {
		return gravity_z;
	}
	
	public Double getGyro_x(){
		return gyro_x;
	}
	
	public Double getGyro_y() {
		return gyro_y;
	}


	public Double getGyro_z() {
		return gyro_z;
	}


	public Double getPressure() {
		return pressure;
	}


	public Double getSize() {
		return size;
	}


	public Double getX() {
		return x;
	}


	public Double getY() {
		return y;
	}


	public void setAcc_x(Double acc_x) {
		this.acc_x = acc_x;
	}


	public void setAcc_y(Double acc_y) {
		this.acc_y = acc_y;
	}


	public void setAcc_z(Double acc_z) {
		this.acc_z = acc_z;
	}


	public void setGravity_x(Double gravity_x) {
		this.gravity_x = gravity_x;
	}


	public void setGravity_y(Double gravity_y) {
		this.gravity_y = gravity_y;
	}


	public void setGravity_z(Double gravity_z) {
		this.gravity_z = gravity_z;
	}


	public void setGyro_x(Double gyro_x) {
		this.gyro_x = gyro_x;
	}


	public void setGyro_y(Double gyro_y) {
		this.gyro_y = gyro_y;
	}


	public void setGyro_z(Double gyro_z) {
		this.gyro_z = gyro_z;
	}


	public void setPressure(Double pressure) {
		this.pressure = pressure;
	}


	public void setSize(Double size) {
		this.size = size;
	}


	public void setX(Double x) {
		this.x = x;
	}


	public void setY(Double y) {
		this.y = y;
	}		

}
