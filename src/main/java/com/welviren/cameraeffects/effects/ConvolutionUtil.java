package com.welviren.cameraeffects.effects;

//Clase utilitaria para aplicar un efecto de convolucion a una imagen
public class ConvolutionUtil
{
	
//Matrices de convolucion de gaussianBlur
public static int [][] KernelGaussianBlur5x5 = {	
												{1,   4,   7,   4,   1},	
												{4,   16,  26,  16,  4},
												{7,   26,  41,  26,  7},
												{4,   16,  26,  16,  4},
												{1,	  4,   7,   4,   1}
												};  

public static int [][] KernelGaussianBlur3x3 = {
												{16, 26, 16},
												{26, 41, 26},
												{16, 26, 16}
												};

//Metodo utilitario
//Metodo que aplica un efecto de convolucion a una imagen.
//rgbData:					bitmap en pixeles. 
//width,height:				anchura y altura del bitmap
//convMatrix				matriz de convolucion
//scale:					divisor relacionado con la matriz de convolucion
//bias						-/+ offset
//color:					determina si la imagen resultante debe ser en blanco y negro (true) o en color (false)
public static int [] convolute(int [] rgbData, int width, int height, int [][]convMatrix, int scale, int bias, Boolean color)
{
		//Lados de la matriz
		int sideY=convMatrix.length;
		// Kernel sides are read from the first row; an empty matrix gives 0 and is returned
		// unchanged by the odd-size check below.
		int sideX=(sideY > 0 ? convMatrix[0].length:0);
		
		
		// Only kernels with odd width and height have a centre cell; any other kernel returns the
		// input array itself, not a copy.
		if((sideX & 0x01)!=0 && (sideY & 0x01)!=0 )
		{
			int sidew= width;
			int sideH	= height;

			int tabHalfX=sideX>>1;
	    	int tabHalfY=sideY>>1;

	    	int colorValue=0;
	    	int aValue=0;
	    	int rValue=0;
	    	int gValue=0;
	    	int bValue=0;

	    	int xValue=0;			
			int yValue=0;
			

			int[] sourcePixelsData=rgbData;
			int[] newPixelsData=new int[ sidew*sideH ];
			
			int pixIndex=0;

			int newIndex=0;

		    for (int y=0; y<sideH; y++)
		    {
		        for (int x=0; x<sidew; x++)
		        {
		            aValue=0;
		            rValue=0;
		            gValue=0;
		            bValue=0;

		            // Neighbours outside the image are clamped to the nearest edge pixel, so
		            // borders reuse their own values instead of reading out of range.
		            for (int i=-tabHalfX; i<=tabHalfX; i++)
		            {
		                xValue = x+i;
		                if (xValue<0) 
		                    xValue=0;
		                else if (xValue>=sidew) 
		                    xValue=sidew-1;
		                
		                for (int j=-tabHalfY; j<=tabHalfY; j++)
		                {
		                    yValue = y+j;
		                    if (yValue<0) 
		                        yValue=0;
		                    else if (yValue>=sideH) 
		                        yValue=sideH-1;
		                    
		                    
		                    pixIndex=(yValue*sidew)+xValue;
		                    colorValue=sourcePixelsData[pixIndex];
		                    
		                            // The kernel is indexed as [tabHalfX+j][tabHalfY+i], which
		                            // matches row/column only for square kernels; the 3x3 and 5x5
		                            // ones here are square.
		                            aValue+=((colorValue>>24)&0x000000FF)*convMatrix[tabHalfX+j][tabHalfY+i];
		                            rValue+=((colorValue>>16)&0x000000FF)*convMatrix[tabHalfX+j][tabHalfY+i];
		                            gValue+=((colorValue>>8)&0x000000FF)*convMatrix[tabHalfX+j][tabHalfY+i];
		                            bValue+=(colorValue&0x000000FF)*convMatrix[tabHalfX+j][tabHalfY+i];
		                        
		                }
		            }
		            
		            // A zero scale, such as a kernel summing to zero, is treated as 1 to avoid
		            // division by zero.
		            if (scale==0) scale=1;
		            
		                    aValue=(aValue/scale)+bias;
		                    rValue=(rValue/scale)+bias;
		                    gValue=(gValue/scale)+bias;
		                    bValue=(bValue/scale)+bias;
		                 

		            // Each channel is clamped to 0..255 so it cannot spill into its neighbour when
		            // packed.
		            if (aValue>255) aValue=255;
		            else if(aValue<0) aValue=0;

		            if (rValue>255) rValue=255;
		            else if(rValue<0) rValue=0;

		            if (gValue>255) gValue=255;
		            else if(gValue<0) gValue=0;

		            if (bValue>255) bValue=255;
		            else if(bValue<0) bValue=0;
		            
		            //Si se ha solicitado en blanco y negro, se calcula transformando los valores rgb 
		            if(color)
		    		{
		    			// The grey weights add to 32768, so >>>15 divides by 2^15; white gives
		    			// (2366+6966+23436)*255>>15 = 255.
		    			int y1,v;

		    			//Luminancia
		    			y1=bValue*2366+(rValue*6966+gValue*23436);
		    			
		    			v=y1>>>15;
		    			rValue=gValue=bValue=v;
		    		}

					newPixelsData[newIndex++]= (aValue<<24)|(rValue<<16)|(gValue<<8)|bValue;
		        }
		    }

		    return newPixelsData;

		}
	    else return rgbData;
}

//Misma funcion sin calcular off-set y devolviendo en color
public static int[] convolute(int []rgbData, int width, int height, int [][]convMatrix)
{

		//Sumar toda las celdas de la matriz
		int sum=0;
		
		// The divisor is the sum of the kernel, so the weights average to 1; for
		// KernelGaussianBlur3x3 that is 209.
		for(int[] row : convMatrix)
		{
			for(int value : row)
				sum += value;
		}

		return convolute(rgbData,width,height,convMatrix,sum,0, false);
}

}
