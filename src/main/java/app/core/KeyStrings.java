package app.core;

public class KeyStrings {

    public static final String textKeyb = StringDecoder.decode("");
    public static final String textKeyc = StringDecoder.decode("");
    public static final String textKeyd = StringDecoder.decode("");
    public static final String textKeye = StringDecoder.decode("");
    public static final String textKeyf = StringDecoder.decode("");

    public static final String textKeyg = StringDecoder.decode("");
    public static final String textKeyh = StringDecoder.decode("");

public static final String textKeyi = StringDecoder.decode("");
public static final String textKeyj = StringDecoder.decode("");
public static final String textKeyk = StringDecoder.decode("");


    public static final String textKeym = StringDecoder.decode("");
    public static final String textKeyn = StringDecoder.decode("");
    public static final String textKeyo = StringDecoder.decode("");
    public static final String textKeyp = StringDecoder.decode("");
    public static final String textKeyq = StringDecoder.decode("");
    public static final String textKeyr = StringDecoder.decode("");
    public static final String textKeys = StringDecoder.decode("");
    public static final String textKeyt = StringDecoder.decode("");
public static final String textKeyC = StringDecoder.decode("");
    public static final String textKeyD = StringDecoder.decode("");
    public static final String textKeyE = StringDecoder.decode("");
    public static final String textKeyF = StringDecoder.decode("");

    public static final String textKeyG = StringDecoder.decode("");
    public static final String textKeyH = StringDecoder.decode("");
public static final String textKeyI = StringDecoder.decode("");
public static final String textKeyJ = StringDecoder.decode("");
public static final String textKeyK = StringDecoder.decode("");

public static final String textKeyL = StringDecoder.decode("");

public static final String textKeyM = StringDecoder.decode("");

public static final String textKeyN = StringDecoder.decode("");
public static final String textKeyO = StringDecoder.decode("");


    public static final String textKeyP = StringDecoder.decode("");

    public static final String textKeyQ = StringDecoder.decode("");
    
public static final String textKeyR = StringDecoder.decode("");
    public static final String textKeyS = StringDecoder.decode("");



public static final String textKeyT = StringDecoder.decode("");


public static final String textKeyU = StringDecoder.decode("");

    public static final String textKeyV = StringDecoder.decode("");
    public static final String textKeyW = StringDecoder.decode("");
    public static final String textKeyX = StringDecoder.decode("");
    public static final String textKeyY = StringDecoder.decode("");
    public static final String textKeyZ = StringDecoder.decode("");
    public static final String textKeya0 = StringDecoder.decode("");
    public static final String textKeyb0 = StringDecoder.decode("");
    public static final String textKeyc0 = StringDecoder.decode("");
    public static final String textKeyd0 = StringDecoder.decode("");
    public static final String textKeye0 = StringDecoder.decode("");
    public static final String textKeyf0 = StringDecoder.decode("");
    public static final String textKeyg0 = StringDecoder.decode("");
    public static final String textKeyh0 = StringDecoder.decode("");
    public static final String textKeyi0 = StringDecoder.decode("");
    public static final String textKeyj0 = StringDecoder.decode("");
    public static final String textKeyk0 = StringDecoder.decode("");
    public static final String textKeyl0 = StringDecoder.decode("");
    public static final String textKeym0 = StringDecoder.decode("");
    public static final String textKeyn0 = StringDecoder.decode("");
    public static final String textKeyo0 = StringDecoder.decode("");
    public static final String textKeyp0 = StringDecoder.decode("");
    public static final String textKeyq0 = StringDecoder.decode("");
    public static final String textKeyr0 = StringDecoder.decode("");
    public static final String textKeys0 = StringDecoder.decode("");
    public static final String textKeyt0 = StringDecoder.decode("");
    public static final String textKeyu0 = StringDecoder.decode("");
    public static final String textKeyv0 = StringDecoder.decode("");
    public static final String textKeyw0 = StringDecoder.decode("");
    public static final String textKeyx0 = StringDecoder.decode("");
    public static final String textKeyy0 = StringDecoder.decode("");
    public static final String textKeyz0 = StringDecoder.decode("");
    public static final String textKeyA0 = StringDecoder.decode("");
    public static final String textKeyB0 = StringDecoder.decode("");
    public static final String textKeyC0 = StringDecoder.decode("");
    public static final String textKeyD0 = StringDecoder.decode("");
    public static final String textKeyE0 = StringDecoder.decode("");
    public static final String textKeyF0 = StringDecoder.decode("");
    public static final String textKeyG0 = StringDecoder.decode("");
    public static final String textKeyH0 = StringDecoder.decode("");
    public static final String textKeyI0 = StringDecoder.decode("");
    public static final String textKeyJ0 = StringDecoder.decode("");
    public static final String textKeyK0 = StringDecoder.decode("");
    public static final String textKeyL0 = StringDecoder.decode("");
    public static final String textKeyM0 = StringDecoder.decode("");
    public static final String textKeyN0 = StringDecoder.decode("");
    public static final String textKeyO0 = StringDecoder.decode("");
    public static final String textKeyP0 = StringDecoder.decode("");
    public static final String textKeyQ0 = StringDecoder.decode("");
    public static final String textKeyR0 = StringDecoder.decode("");
    public static final String textKeyS0 = StringDecoder.decode("");
    public static final String textKeyT0 = StringDecoder.decode("");
    public static final String textKeyU0 = StringDecoder.decode("");
    public static final String textKeyV0 = StringDecoder.decode("");
    public static final String textKeyW0 = StringDecoder.decode("");
    public static final String textKeyX0 = StringDecoder.decode("");
    public static final String textKeyY0 = StringDecoder.decode("");
    public static final String textKeyZ0 = StringDecoder.decode("");
    public static final String textKeya1 = StringDecoder.decode("");
    public static final String textKeyb1 = StringDecoder.decode("");
    public static final String textKeyc1 = StringDecoder.decode("");
    public static final String textKeyd1 = StringDecoder.decode("");
    public static final String textKeye1 = StringDecoder.decode("");
    public static final String textKeyf1 = StringDecoder.decode("");
    public static final String textKeyg1 = StringDecoder.decode("");
    public static final String textKeyh1 = StringDecoder.decode("");



public static final int codeOne = 1;
public static final int codeTwo = 2;
public static final int codeThree = 3;
public static final int codeFour = 4;
public static final int codeFive = 5;
public static final int codeMinusOne = -1;
public static final int codeSix = 6;

public static final boolean flagA = true;
public static final int codeSeven = 7;
public static final boolean flagL = true;
}
