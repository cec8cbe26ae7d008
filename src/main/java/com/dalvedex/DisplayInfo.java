/*
 * Packs seven state flags from Class9 and InitScreens into one number, with bit j set when flag j
 * is true, then prints and returns it. The static array N and StateSB are reset on every call.
 */
package com.dalvedex;

public class DisplayInfo {
	
	static int[] N = new int[7]; 
	static double StateSB;
	
	
public static double ShowInfo(){
	
	if (Class9.printInfo) System.out.println("State of boolean variables \n" +
             "  startListen :      " + Class9.startListen          + "\n" +
             "  start_check_trap : " + Class9.start_check_trap     + "\n"	+
             "  bool_InTrap :      " + Class9.bool_InTrap          + "\n"	+
             "  FoundOne :         " + Class9.FoundOne             + "\n"	+
             "  Flashing :         " + Class9.Flashing             + "\n"	+
             "  Continue :         " + Class9.Continue             + "\n"	+
             "  orig_GCONF :       " + InitScreens.origGCONF               + "\n");
	
	for(int i = 0; i < 7; i++) N[i] = 0;
	if(Class9.startListen) N[0] = 1;
	if(Class9.start_check_trap) N[1] = 1;
	if(Class9.bool_InTrap) N[2] = 1;
	if(Class9.FoundOne) N[3] = 1;
	if(Class9.Flashing) N[4] = 1;
	if(Class9.Continue) N[5] = 1;
	if(InitScreens.origGCONF) N[6] = 1;
	// encode the flags as bits of one number
	StateSB = 0;
	for(int j = 0; j < 7; j =j+1){
		// Adds 2 to the power j through exp and log, which can be off by a tiny fraction, so the
		// sum goes through RoundxPlaces.Round with 0 places below. With only startListen and
		// Flashing true, the sum is 1 + 16 = 17.
		StateSB = StateSB + N[j]*Math.exp(j*Math.log(2));
	}
	StateSB = RoundxPlaces.Round((float) StateSB, 0);
	System.out.println("State of SB is : " + StateSB + "\n***************************");
	return(StateSB);

}
}  // class end
