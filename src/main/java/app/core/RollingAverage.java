package app.core;

import java.util.LinkedList;
import java.util.Queue;

public class RollingAverage {
	private static RollingAverage instance=new RollingAverage();
	private RollingAverage(){
		
	}
	
	public static RollingAverage getInstance(){
		return instance;
	}
	public  Queue<Float> samples= new LinkedList<Float>();

	    public void addSample(Float sample) {
	        if(samples.size() >= 5) {
	            samples.remove();
	        }
	        samples.add(sample);
	    }

	    public float average() {
	        Float sum = 0.0f;
	        for(Float sample : samples) {
	            sum = sum + sample;
	        }
	        if (samples.size() > 0) {
	            return sum / samples.size();
	        } else {
	            return 0.0f;
	        }
	    }
}
