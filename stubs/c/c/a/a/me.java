// Stand-in for the ad SDK's media request options that x.b_2 is made with.
package c.c.a.a;

public class me {
}
